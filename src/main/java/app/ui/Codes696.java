package app.ui;

/**
 * Code table "696" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes696 {

    static String[] values = new String[500];
}
