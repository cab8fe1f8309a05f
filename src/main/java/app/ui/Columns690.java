package app.ui;

/**
 * Measured labels of code table "690"; EntryLoader.measureEntries fills it when the code tables
 * load.
 */
public final class Columns690 {

    static String[] values = new String[500];
}
