package app.ui;

/**
 * The list block that DatedListWriter writes: the field keys it is sent under, and its eleven
 * columns.
 */
public final class DatedListFields {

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
