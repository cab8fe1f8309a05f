package app.ui;

/**
 * Code table "380" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes380 {

    static String[] values = new String[500];
}
