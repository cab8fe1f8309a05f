package app.ui;

/**
 * Code table "310" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes310 {

    static String[] values = new String[500];
}
