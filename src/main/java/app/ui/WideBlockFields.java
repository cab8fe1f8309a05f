package app.ui;

/**
 * The block of 25 columns that WideBlockWriter writes, and the field keys it is sent under.
 */
public final class WideBlockFields {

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
    static String column14 = "";
    static String column15 = "";
    static String column16 = "";
    static String column17 = "";
    static String column18 = "";
    static String column19 = "";
    static String column20 = "";
    static String column21 = "";
    static String column22 = "";
    static String column23 = "";
    static String column24 = "";
    static String column25 = "";
}
