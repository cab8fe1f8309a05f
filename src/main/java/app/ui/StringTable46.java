package app.ui;

/**
 * Entries ("code - name") of one code list, as the combos of MainWindow9 show them.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable46 {
    static String[] table = new String[200];
}
