package app.ui;

/**
 * Code table "710a" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes710a {

    static String[] values = new String[500];
}
