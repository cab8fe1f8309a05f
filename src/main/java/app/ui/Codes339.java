package app.ui;

/**
 * Code table "339" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes339 {

    static String[] values = new String[500];
}
