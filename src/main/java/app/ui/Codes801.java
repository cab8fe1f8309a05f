package app.ui;

/**
 * Code table "801" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes801 {

    static String[] values = new String[500];
}
