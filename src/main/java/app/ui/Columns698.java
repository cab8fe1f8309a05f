package app.ui;

/**
 * Measured labels of code table "698"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns698 {

    static String[] values = new String[500];
}
