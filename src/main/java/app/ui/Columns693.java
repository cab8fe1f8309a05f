package app.ui;

/**
 * Measured labels of code table "693"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns693 {

    static String[] values = new String[500];
}
