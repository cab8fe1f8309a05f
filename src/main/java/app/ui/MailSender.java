package app.ui;

/**
 * Whether a mail run is under way.
 */
public final class MailSender {

    static boolean busy;

}
