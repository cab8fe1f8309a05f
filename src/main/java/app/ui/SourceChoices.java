package app.ui;

/**
 * Entries ("code - name") of PaymentFrame's source combo. Fixed capacity; slots past the loaded
 * entries stay null.
 */
public final class SourceChoices {
    static String[] values = new String[200];
}
