package app.ui;

/**
 * Code table "712a" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes712a {

    static String[] values = new String[500];
}
