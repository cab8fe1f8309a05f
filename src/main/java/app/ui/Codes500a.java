package app.ui;

/**
 * Code table "500a" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes500a {

    static String[] values = new String[500];
}
