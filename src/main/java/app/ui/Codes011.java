package app.ui;

/**
 * Code table "011" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes011 {

    static String[] values = new String[500];
}
