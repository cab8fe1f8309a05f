package app.ui;

/**
 * The display values of the "692" table that pp01sendbatchbulkemails loads. (The list screen's
 * entries, keys and count are IndexInitializer's.)
 */
public final class EntryTable {

    static String[] values = new String[500];
}
