package app.ui;

/**
 * Labels ("code - name") of code table 056, filled by AppLoader when it loads the tables.
 * Listed by the combos of EditorFrame.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable97 {
    static String[] table = new String[200];
}
