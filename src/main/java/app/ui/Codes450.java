package app.ui;

/**
 * Code table "450" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes450 {

    static String[] values = new String[500];
}
