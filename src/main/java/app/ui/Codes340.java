package app.ui;

/**
 * Code table "340" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes340 {

    static String[] values = new String[500];
}
