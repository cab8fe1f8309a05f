package app.ui;

import java.util.Arrays;

/**
 * The list that ListReportWriter writes: its date and layout fields, the field keys it is sent
 * under, and one array per column with a slot per row (a blank row header ends the rows).
 */
public final class ListRecord {

    static String[] extraShortcutKeys = {};
    static String layoutA = "";
    static String layoutB = "";
    static String[] cellText1 = new String[100];
    static String[] cellText2 = new String[100];
    static String[] cellText3 = new String[100];
    static String[] cellText4 = new String[100];
    static String[] cellText5 = new String[100];
    static String[] cellText6 = new String[100];
    static String[] cellText7 = new String[100];
    static String[] cellText8 = new String[100];
    static String[] cellText9 = new String[100];
    static String[] cellText10 = new String[100];
    static String[] cellText11 = new String[100];
    static String[] cellText12 = new String[100];
    static String[] cellText13 = new String[100];
    static String[] cellText14 = new String[100];
    static String[] cellText15 = new String[100];
    static String[] cellText16 = new String[100];
    static String[] cellText17 = new String[100];
    static String[] cellText18 = new String[100];
    static String[] cellText19 = new String[100];
    static String[] cellText20 = new String[100];
    static String[] cellText21 = new String[100];
    static String[] rowHeaders = new String[100];

    static {
        Arrays.fill(cellText1, "");
        Arrays.fill(cellText2, "");
        Arrays.fill(cellText3, "");
        Arrays.fill(cellText4, "");
        Arrays.fill(cellText5, "");
        Arrays.fill(cellText6, "");
        Arrays.fill(cellText7, "");
        Arrays.fill(cellText8, "");
        Arrays.fill(cellText9, "");
        Arrays.fill(cellText10, "");
        Arrays.fill(cellText11, "");
        Arrays.fill(cellText12, "");
        Arrays.fill(cellText13, "");
        Arrays.fill(cellText14, "");
        Arrays.fill(cellText15, "");
        Arrays.fill(cellText16, "");
        Arrays.fill(cellText17, "");
        Arrays.fill(cellText18, "");
        Arrays.fill(cellText19, "");
        Arrays.fill(cellText20, "");
        Arrays.fill(cellText21, "");
        Arrays.fill(rowHeaders, "");
    }
}
