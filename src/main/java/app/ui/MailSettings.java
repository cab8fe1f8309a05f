package app.ui;

/**
 * Address the application form's send button mails from: the program's mail address
 * (settings "mailFrom").
 */
public final class MailSettings {

    static String recipientAddress = AppConfig.mailFrom;

}
