package app.ui;

/**
 * Code table "280" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes280 {

    static String[] values = new String[500];
}
