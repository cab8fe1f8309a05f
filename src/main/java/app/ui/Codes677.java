package app.ui;

/**
 * Code table "677" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes677 {

    static String[] values = new String[500];
}
