package app.ui;

/**
 * Entries ("code - name") of PaymentFrame's four slot combos. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class SlotChoices {
    static String[] values = new String[200];
}
