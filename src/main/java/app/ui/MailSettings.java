package app.ui;

/**
 * Address that the application form's send button mails to.
 */
public final class MailSettings {

    static String recipientAddress = "";

}
