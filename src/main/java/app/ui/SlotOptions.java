package app.ui;

/**
 * Entries ("code - name") that ConfigFrame4's slot combos list. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class SlotOptions {
    static String[] values = new String[200];
}
