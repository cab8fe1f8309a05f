package app.ui;

/**
 * Code table "610" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes610 {

    static String[] values = new String[500];
}
