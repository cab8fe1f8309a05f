package app.ui;

/**
 * Entries ("code - name") of code table 015 (the record types), filled by AppLoader when it loads
 * the tables, as the combos of MainWindow10 show them.
 * Array length is fixed from AppLoader.count015 (the pairs of table "015", counted just before it is filled).
 */
public final class StringTableMain {
    static String[] values = new String[AppLoader.count015];
}
