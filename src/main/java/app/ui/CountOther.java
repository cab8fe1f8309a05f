package app.ui;

/**
 * How many messages with any other outcome the current mail run has counted; ThresholdSleeper
 * adds it to the other counts.
 */
public final class CountOther {

    static int count;
}
