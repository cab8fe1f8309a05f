package app.ui;

/**
 * How many messages that failed to send the current mail run has counted; ThresholdSleeper adds
 * it to the other counts.
 */
public final class CountFailed {

    static int count;
}
