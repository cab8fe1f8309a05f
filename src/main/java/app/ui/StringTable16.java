package app.ui;

/**
 * Labels ("code - name") of code table 009, filled by AppLoader when it loads the tables.
 * Listed by the combos of EntryFrame (meth).
 * Array length is fixed from AppLoader.count009 (the pairs of table "009", counted just before it is filled).
 */
public final class StringTable16 {
    static String[] table = new String[AppLoader.count009];
}
