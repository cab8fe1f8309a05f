package app.ui;

/**
 * Entries ("code - name") of MainFrame7's second combo. Fixed capacity; slots past the loaded
 * entries stay null.
 */
public final class SecondStringTable {
    static String[] values = new String[200];
}
