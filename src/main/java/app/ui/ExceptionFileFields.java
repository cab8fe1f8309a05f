package app.ui;

/**
 * The exception file record that ExceptionFileWriter writes: two header columns, then one array
 * per column with a slot per exception row.
 */
public final class ExceptionFileFields {

    static String column1 = "";
    static String column2 = "";
    static String[] column3 = new String[500];
    static String[] column4 = new String[500];
    static String[] column5 = new String[500];
    static String[] column6 = new String[500];
    static String[] column7 = new String[500];
    static String[] column8 = new String[500];
    static String[] column9 = new String[500];
    static String[] column10 = new String[500];
    static String[] column11 = new String[500];
    static String[] column12 = new String[500];
    static String[] column13 = new String[500];
    static String[] column14 = new String[500];
    static String[] column15 = new String[500];
    static String[] column16 = new String[500];
    static String[] column17 = new String[500];
    static String[] column18 = new String[500];
    static String[] column19 = new String[500];
}
