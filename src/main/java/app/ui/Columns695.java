package app.ui;

/**
 * Measured labels of code table "695"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns695 {

    static String[] values = new String[500];
}
