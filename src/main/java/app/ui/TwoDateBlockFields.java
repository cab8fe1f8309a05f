package app.ui;

/**
 * The two-date block that TwoDateBlockWriter writes: the field keys it is sent under and 17
 * columns (columns 1 and 5 are dates).
 */
public final class TwoDateBlockFields {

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
}
