package app.ui;

/**
 * The measured labels of the "692" entry list (EntryLoader.measureEntries fills it).
 */
public final class EntryMeasureTable {

    static String[] table = new String[500];
}
