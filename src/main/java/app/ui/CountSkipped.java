package app.ui;

/**
 * How many skipped messages the current mail run has counted; ThresholdSleeper adds it to the
 * other counts.
 */
public final class CountSkipped {

    static int count;
}
