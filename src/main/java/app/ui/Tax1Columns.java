package app.ui;

/**
 * The tax1 bands that AppLoader reads with RecordReader: for each band its name, lower and upper
 * amounts in cents and its description. Fixed capacity of 50 bands.
 */
public final class Tax1Columns {

    static String[] values = new String[50];
    static long[] starts = new long[50];
    static long[] ends = new long[50];
    static String[] labels = new String[50];
}
