package app.ui;

/**
 * How many removed addresses the current mail run has counted; ThresholdSleeper adds it to the
 * other counts.
 */
public final class CountRemoved {

    static int count;
}
