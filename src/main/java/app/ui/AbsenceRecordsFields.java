package app.ui;

import java.util.Arrays;

/**
 * The absence record that AbsenceRecordsWriter writes: the field keys it is sent under, its date
 * and value, then eight columns per absence entry (a blank entry in column3 ends the list).
 */
public final class AbsenceRecordsFields {

    static String[] recordKey = {};
    static String column1 = "";
    static String column2 = "";
    static String[] column3 = new String[100];
    static String[] column4 = new String[100];
    static String[] column5 = new String[100];
    static String[] column6 = new String[100];
    static String[] column7 = new String[100];
    static String[] column8 = new String[100];
    static String[] column9 = new String[100];
    static String[] column10 = new String[100];

    static {
        Arrays.fill(column3, "");
    }
}
