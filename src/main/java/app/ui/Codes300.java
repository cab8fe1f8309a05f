package app.ui;

/**
 * Code table "300" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes300 {

    static String[] values = new String[500];
}
