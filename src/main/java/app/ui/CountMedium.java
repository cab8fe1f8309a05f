package app.ui;

/**
 * How many medium-sized messages the current mail run has counted; ThresholdSleeper adds it to
 * the other counts.
 */
public final class CountMedium {

    static int count;
}
