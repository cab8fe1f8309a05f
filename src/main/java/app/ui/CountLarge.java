package app.ui;

/**
 * How many large messages the current mail run has counted; ThresholdSleeper adds it to the
 * other counts.
 */
public final class CountLarge {

    static int count;
}
