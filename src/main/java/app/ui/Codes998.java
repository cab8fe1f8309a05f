package app.ui;

/**
 * Code table "998" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes998 {

    static String[] values = new String[500];
}
