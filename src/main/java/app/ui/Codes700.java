package app.ui;

/**
 * Code table "700" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes700 {

    static String[] values = new String[500];
}
