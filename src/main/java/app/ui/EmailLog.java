package app.ui;

/**
 * How many e-mails the current run has logged as sent (ThresholdSleeper adds it to the other counts).
 */
public final class EmailLog {

    static int count;
}
