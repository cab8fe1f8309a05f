package app.ui;

/**
 * The exception file record that ExceptionFileWriter writes: two header columns, then one array
 * per column with a slot per exception row: the request list's grid (RequestMenu's header and
 * subheader results and its columnValues arrays, which buildGrid fills from the list's rows).
 */
public final class ExceptionFileFields {

    static String column1 = "";
    static String column2 = "";
    static String[] column3 = RequestMenu.columnValues0;
    static String[] column4 = RequestMenu.columnValues1;
    static String[] column5 = RequestMenu.columnValues2;
    static String[] column6 = RequestMenu.columnValues3;
    static String[] column7 = RequestMenu.columnValues4;
    static String[] column8 = RequestMenu.columnValues5;
    static String[] column9 = RequestMenu.columnValues6;
    static String[] column10 = RequestMenu.columnValues7;
    static String[] column11 = RequestMenu.columnValues8;
    static String[] column12 = RequestMenu.columnValues9;
    static String[] column13 = RequestMenu.columnValues10;
    static String[] column14 = RequestMenu.columnValues11;
    static String[] column15 = RequestMenu.columnValues12;
    static String[] column16 = RequestMenu.columnValues13;
    static String[] column17 = RequestMenu.columnValues14;
    static String[] column18 = RequestMenu.columnValues15;
    static String[] column19 = RequestMenu.columnValues16;
}
