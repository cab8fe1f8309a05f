package app.ui;

/**
 * Measured labels of code table "494"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns494 {

    static String[] values = new String[500];
}
