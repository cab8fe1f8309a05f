package app.ui;

/**
 * Labels ("code - name") of code table 048, filled by AppLoader when it loads the tables.
 * Listed by the combos of MainFrame28.
 * Array length is fixed from AppLoader.count048 (the pairs of table "048", counted just before it is filled).
 */
public final class StringTable89 {
    static String[] table = new String[AppLoader.count048];
}
