package app.ui;

/**
 * Entries ("code - name") of MainFrame12's sixth choice combo. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class SixthChoiceItems {
    static String[] items = new String[200];
}
