package app.ui;

/**
 * Code table "320" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes320 {

    static String[] values = new String[500];
}
