package app.ui;

/**
 * The block that DatedBlockWriter writes: the field keys it is sent under, and its eleven
 * columns (column1 is a date).
 */
public final class DatedBlockFields {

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
}
