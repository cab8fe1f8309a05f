package app.ui;

/**
 * Code table "999" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes999 {

    static String[] values = new String[500];
}
