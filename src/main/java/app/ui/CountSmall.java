package app.ui;

/**
 * How many small messages (by size) the current mail run has counted; ThresholdSleeper adds it
 * to the other counts.
 */
public final class CountSmall {

    static int count;
}
