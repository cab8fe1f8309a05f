package app.ui;

/**
 * Labels ("code - name") of code table 055, filled by AppLoader when it loads the tables.
 * Listed by the combos of EditorFrame2.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable96 {
    static String[] table = new String[200];
}
