package app.ui;

/**
 * Entries ("code - name") of one code list, as the combos of MainWindow10 show them.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTableMain {
    static String[] values = new String[200];
}
