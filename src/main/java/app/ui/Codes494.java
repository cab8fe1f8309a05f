package app.ui;

/**
 * Code table "494" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes494 {

    static String[] values = new String[500];
}
