package app.ui;

/**
 * Code table "433" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes433 {

    static String[] values = new String[500];
}
