package app.ui;

/**
 * Code table "011a" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes011a {

    static String[] values = new String[500];
}
