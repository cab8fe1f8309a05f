package app.ui;

/**
 * Code table "693" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes693 {

    static String[] values = new String[500];
}
