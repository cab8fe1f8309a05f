package app.ui;

/**
 * How many items the current run has sent by SMS (as EmailSendCounter, FaxSendCounter,
 * PrintSendCounter).
 */
public final class SmsSendCounter {
    static int count;
}
