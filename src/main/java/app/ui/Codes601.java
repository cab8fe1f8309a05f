package app.ui;

/**
 * Code table "601" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes601 {

    static String[] values = new String[500];
}
