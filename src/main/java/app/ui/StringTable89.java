package app.ui;

/**
 * Labels ("code - name") of code table 048, filled by AppLoader when it loads the tables.
 * Listed by the combos of MainFrame28.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable89 {
    static String[] table = new String[200];
}
