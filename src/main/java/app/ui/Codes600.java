package app.ui;

/**
 * Code table "600" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes600 {

    static String[] values = new String[500];
}
