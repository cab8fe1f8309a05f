package app.ui;

/**
 * Code table "211" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes211 {

    static String[] values = new String[500];
}
