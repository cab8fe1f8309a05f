package app.ui;

/**
 * Code table "711a" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes711a {

    static String[] values = new String[500];
}
