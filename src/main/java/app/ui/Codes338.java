package app.ui;

/**
 * Code table "338" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes338 {

    static String[] values = new String[500];
}
