package app.ui;

/**
 * Measured labels of code table "385"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns385 {

    static String[] values = new String[500];
}
