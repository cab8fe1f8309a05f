package app.ui;

/**
 * Measured labels of code table "cat1"; EntryLoader.measureEntries fills it when the code
 * tables load.
 */
public final class ColumnsCat1 {

    static String[] values = new String[500];
}
