package app.ui;

/**
 * Measured labels of code table "380"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns380 {

    static String[] values = new String[500];
}
