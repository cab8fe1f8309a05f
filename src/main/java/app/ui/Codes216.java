package app.ui;

/**
 * Code table "216" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes216 {

    static String[] values = new String[500];
}
