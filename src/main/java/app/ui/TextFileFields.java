package app.ui;

/**
 * The text record that TextFileWriter writes: two header columns, then up to 100 rows of nine
 * columns (columns 3 to 11); the rows end at the first row whose columns 3 and 4 are both empty.
 */
public final class TextFileFields {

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
    static String[] column11 = new String[100];
}
