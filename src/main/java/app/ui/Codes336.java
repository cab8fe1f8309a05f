package app.ui;

/**
 * Code table "336" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes336 {

    static String[] values = new String[500];
}
