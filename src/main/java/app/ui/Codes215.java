package app.ui;

/**
 * Code table "215" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes215 {

    static String[] values = new String[500];
}
