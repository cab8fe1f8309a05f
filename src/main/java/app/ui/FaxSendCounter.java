package app.ui;

/**
 * How many items the current run has sent by fax (as PrintSendCounter, SmsSendCounter).
 */
public final class FaxSendCounter {

    static int count;
}
