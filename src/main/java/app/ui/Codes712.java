package app.ui;

/**
 * Code table "712" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes712 {

    static String[] values = new String[500];
}
