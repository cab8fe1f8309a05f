package app.ui;

/**
 * Labels ("code - name") of code table 051, filled by AppLoader when it loads the tables.
 * Listed by the combos of EditorFrame3.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable92 {
    static String[] table = new String[200];
}
