package app.ui;

/**
 * How many bounced messages the current mail run has counted; ThresholdSleeper adds it to the
 * other counts.
 */
public final class CountBounced {

    static int count;
}
