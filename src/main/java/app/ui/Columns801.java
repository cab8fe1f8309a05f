package app.ui;

/**
 * Measured labels of code table "801"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns801 {

    static String[] values = new String[500];
}
