package app.ui;

/**
 * Entries ("code - name") of MainFrame12's seventh choice combo. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class SeventhChoiceItems {
    static String[] items = new String[200];
}
