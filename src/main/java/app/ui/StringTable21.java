package app.ui;

/**
 * Labels ("code - name") of code table 013, filled by AppLoader when it loads the tables.
 * Listed by the combos of EntryFrame (meth).
 * Array length is fixed from AppLoader.count013 (the pairs of table "013", counted just before it is filled).
 */
public final class StringTable21 {
    static String[] table = new String[AppLoader.count013];
}
