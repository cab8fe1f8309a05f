package app.ui;

/**
 * Labels ("code - name") of code table 056, filled by AppLoader when it loads the tables.
 * Listed by the combos of EditorFrame.
 * Array length is fixed from AppLoader.count056 (the pairs of table "056", counted just before it is filled).
 */
public final class StringTable97 {
    static String[] table = new String[AppLoader.count056];
}
