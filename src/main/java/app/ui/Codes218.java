package app.ui;

/**
 * Code table "218" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes218 {

    static String[] values = new String[500];
}
