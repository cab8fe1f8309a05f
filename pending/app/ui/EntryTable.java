package app.ui;

/**
 * The entries of the current list screen: raw entries ("key" marker "label"), their keys and
 * display values, and how many there are.
 */
public final class EntryTable {

    static String[] entries = new String[500];
    static String[] keys = new String[500];
    static String[] values = new String[500];
    static int count;
}
