package app.ui;

/**
 * How many items the current run has sent to print (as EmailSendCounter, SmsSendCounter, FaxSendCounter).
 */
public final class PrintSendCounter {

    static int count;

}
