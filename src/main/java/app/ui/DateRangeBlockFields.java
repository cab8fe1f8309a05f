package app.ui;

/**
 * The block that DateRangeBlockWriter writes: the field keys it is sent under, and its thirteen
 * columns.
 */
public final class DateRangeBlockFields {

    static String[] recordKey = {};
    static String column1 = "";
    static String column2 = "";
    static String column3 = "";
    static String column4 = "";
    static String column5 = "";
    static String column6 = "";
    static String column7 = "";
    static String column8 = "";
    static String column9 = "";
    static String column10 = "";
    static String column11 = "";
    static String column12 = "";
    static String column13 = "";
}
