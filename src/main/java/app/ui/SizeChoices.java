package app.ui;

/**
 * Size entries ("code - name") that the size and speed combos of PaymentFrame
 * list. Fixed capacity; slots past the loaded entries stay null.
 */
public final class SizeChoices {
    static String[] values = new String[200];
}
