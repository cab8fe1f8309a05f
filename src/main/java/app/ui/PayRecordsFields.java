package app.ui;

import java.util.Arrays;

/**
 * The pay records that PayRecordsWriter writes: the field keys they are sent under, the history
 * code, the header (also the header of the dated records index row), and one array per column with
 * a slot per row (a blank first column ends the rows).
 */
public final class PayRecordsFields {

    static String[] recordKey = {};
    static String historyCode = "";
    static String headerValue = "";
    static String[] column1 = new String[100];
    static String[] column2 = new String[100];
    static String[] column3 = new String[100];
    static String[] column4 = new String[100];
    static String[] column5 = new String[100];
    static String[] column6 = new String[100];
    static String[] column7 = new String[100];
    static String[] column8 = new String[100];
    static String[] column9 = new String[100];
    static String[] column10 = new String[100];
    static String[] column11 = new String[100];
    static String[] column12 = new String[100];
    static String[] column13 = new String[100];
    static String[] column14 = new String[100];
    static String[] column15 = new String[100];
    static String[] column16 = new String[100];
    static String[] column17 = new String[100];
    static String[] column18 = new String[100];

    static {
        Arrays.fill(column1, "");
        Arrays.fill(column2, "");
        Arrays.fill(column3, "");
        Arrays.fill(column4, "");
        Arrays.fill(column5, "");
        Arrays.fill(column6, "");
        Arrays.fill(column7, "");
        Arrays.fill(column8, "");
        Arrays.fill(column9, "");
        Arrays.fill(column10, "");
        Arrays.fill(column11, "");
        Arrays.fill(column12, "");
        Arrays.fill(column13, "");
        Arrays.fill(column14, "");
        Arrays.fill(column15, "");
        Arrays.fill(column16, "");
        Arrays.fill(column17, "");
        Arrays.fill(column18, "");
    }
}
