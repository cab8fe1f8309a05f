package app.ui;

/**
 * The closing lines added to every bulk e-mail, telling the receiver how to stop the mail-out.
 */
public final class UnsubscribeFooter {

    static String buildUnsubscribeText() {
        return "\n\n" + "To stop receiving these e-mails, reply to this message with UNSUBSCRIBE in the subject.";
    }
}
