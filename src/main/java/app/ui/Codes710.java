package app.ui;

/**
 * Code table "710" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes710 {

    static String[] values = new String[500];
}
