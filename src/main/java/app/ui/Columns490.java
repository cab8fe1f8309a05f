package app.ui;

/**
 * Measured labels of code table "490"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns490 {

    static String[] values = new String[500];
}
