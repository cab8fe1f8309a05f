package app.ui;

/**
 * Saved settings of the extract query (QueryBuilderFrame): the record line, the picked
 * info and output columns with their table;column pairs, and the page they belong to.
 */
public final class MainFrame2 {

    static String recordId = "";
    static String recordType = "";
    static String recordGroup = "";
    static String recordStatus = "";
    static String recordSource = "";
    static String recordDate = "";
    static String recordNote = "";
    static String recordOwner = "";
    static String recordExtra = "";
    static String recordRef = "";
    static String pageName = "";
    static String pageNumber = "";
    static boolean modified;
    static String[] infoItems = new String[AppLoader.extSlotCapacity];
    static String[] infoPairs = new String[AppLoader.extSlotCapacity];
    static String[] outputItems = new String[AppLoader.extSlotCapacity];
    static String[] outputPairs = new String[AppLoader.extSlotCapacity];

}
