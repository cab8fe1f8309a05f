package app.ui;

/**
 * Code table "667" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes667 {

    static String[] values = new String[500];
}
