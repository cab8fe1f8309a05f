package app.ui;

/**
 * Entries ("code - name") of one code list, as the combos of FormFrame2 show them.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTableUB {
    static String[] items = new String[200];
}
