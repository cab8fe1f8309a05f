package app.ui;

/**
 * Code table "605" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes605 {

    static String[] values = new String[500];
}
