package app.ui;

/**
 * Measured labels of code table "697"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns697 {

    static String[] values = new String[500];
}
