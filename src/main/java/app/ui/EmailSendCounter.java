package app.ui;

/**
 * How many items the current run has sent by email (as PrintSendCounter, SmsSendCounter).
 */
public final class EmailSendCounter {

    static int count;
}
