package app.ui;

/**
 * Labels ("code - name") of code table 052, filled by AppLoader when it loads the tables.
 * Listed by the combos of MainWindow21.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable93 {
    static String[] table = new String[200];
}
