package app.ui;

/**
 * Code table "500b" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes500b {

    static String[] values = new String[500];
}
