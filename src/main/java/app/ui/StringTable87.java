package app.ui;

/**
 * Labels ("code - name") of code table 046, filled by AppLoader when it loads the tables.
 * Listed by the combos of ConfigFrame, EntryEditorFrame, RecordEditorFrame.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable87 {
    static String[] table = new String[200];
}
