package app.ui;

/**
 * Code table "370" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes370 {

    static String[] values = new String[500];
}
