package app.ui;

/**
 * The flagged block that FlaggedBlockWriter writes: the field keys it is sent under, its status
 * flag and its columns.
 */
public final class FlaggedBlockFields {

    static String[] recordKey = {};
    static boolean statusFlag;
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
    static String column13 = "";
    static String column14 = "";
    static String column15 = "";
    static String column16 = "";
    static String column17 = "";
    static String column18 = "";
    static String column19 = "";
}
