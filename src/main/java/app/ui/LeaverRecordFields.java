package app.ui;

/**
 * The leaver record that LeaverRecordWriter writes: its key, history code, status flag and
 * fifteen columns.
 */
public final class LeaverRecordFields {

    static String[] recordKey = {};
    static String historyCode = "";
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
    static String column12 = "";
    static String column13 = "";
    static String column14 = "";
    static String column15 = "";
}
