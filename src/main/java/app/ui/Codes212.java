package app.ui;

/**
 * Code table "212" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes212 {

    static String[] values = new String[500];
}
