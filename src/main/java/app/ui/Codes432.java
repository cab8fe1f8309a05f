package app.ui;

/**
 * Code table "432" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes432 {

    static String[] values = new String[500];
}
