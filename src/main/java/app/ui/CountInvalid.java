package app.ui;

/**
 * How many messages with an invalid address the current mail run has counted; ThresholdSleeper
 * adds it to the other counts.
 */
public final class CountInvalid {

    static int count;
}
