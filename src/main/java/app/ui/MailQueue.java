package app.ui;

/**
 * Whether mails are waiting to be sent.
 */
public final class MailQueue {

    static boolean queued;

}
