package app.ui;

/**
 * How many huge messages the current mail run has counted; ThresholdSleeper adds it to the other
 * counts.
 */
public final class CountHuge {

    static int count;
}
