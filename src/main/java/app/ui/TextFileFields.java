package app.ui;

/**
 * The text record that TextFileWriter writes: two header columns, then the font theme's built
 * rows (FontRecords.row*, nine columns 3 to 11); the rows end at the first row whose columns 3
 * and 4 are both empty.
 */
public final class TextFileFields {

    static String column1 = "";
    static String column2 = "";
    static String[] column3 = FontRecords.rowHeaders;
    static String[] column4 = FontRecords.rowSubs;
    static String[] column5 = FontRecords.rowCodes;
    static String[] column6 = FontRecords.rowQuantities;
    static String[] column7 = FontRecords.rowRates;
    static String[] column8 = FontRecords.rowTotals;
    static String[] column9 = FontRecords.rowNotes;
    static String[] column10 = FontRecords.rowStatuses;
    static String[] column11 = FontRecords.rowFlags;
}
