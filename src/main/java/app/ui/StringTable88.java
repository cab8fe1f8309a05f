package app.ui;

/**
 * Labels ("code - name") of code table 047, filled by AppLoader when it loads the tables.
 * Listed by the combos of MainWindow11.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable88 {
    static String[] table = new String[200];
}
