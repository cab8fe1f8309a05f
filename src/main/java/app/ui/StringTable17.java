package app.ui;

/**
 * Labels ("code - name") of code table 010, filled by AppLoader when it loads the tables.
 * Listed by the combos of EntryFrame (meth).
 * Array length is fixed from AppLoader.count010 (the pairs of table "010", counted just before it is filled).
 */
public final class StringTable17 {
    static String[] table = new String[AppLoader.count010];
}
