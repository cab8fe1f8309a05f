package app.ui;

/**
 * Code table "295" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes295 {

    static String[] values = new String[500];
}
