package app.ui;

/**
 * Code table "612" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes612 {

    static String[] values = new String[500];
}
