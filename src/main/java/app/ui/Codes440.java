package app.ui;

/**
 * Code table "440" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes440 {

    static String[] values = new String[500];
}
