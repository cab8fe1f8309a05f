package app.ui;

/**
 * How many duplicate addresses the current mail run has counted; ThresholdSleeper adds it to the
 * other counts.
 */
public final class CountDuplicate {

    static int count;
}
