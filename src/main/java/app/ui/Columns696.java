package app.ui;

/**
 * Measured labels of code table "696"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns696 {

    static String[] values = new String[500];
}
