package app.ui;

/**
 * Labels ("code - name") of code table 067, filled by AppLoader when it loads the tables.
 * Listed by the combos of MainWindow3.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable108 {
    static String[] table = new String[200];
}
