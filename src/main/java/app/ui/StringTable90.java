package app.ui;

/**
 * Labels ("code - name") of code table 049, filled by AppLoader when it loads the tables.
 * Listed by the combos of EntryEditorFrame3.
 * Array length is fixed from AppLoader.count049 (the pairs of table "049", counted just before it is filled).
 */
public final class StringTable90 {
    static String[] table = new String[AppLoader.count049];
}
