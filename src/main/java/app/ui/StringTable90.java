package app.ui;

/**
 * Labels ("code - name") of code table 049, filled by AppLoader when it loads the tables.
 * Listed by the combos of EntryEditorFrame3.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable90 {
    static String[] table = new String[200];
}
