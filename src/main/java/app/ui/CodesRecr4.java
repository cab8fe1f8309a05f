package app.ui;

/**
 * Code table "recr4" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesRecr4 {

    static String[] values = new String[500];
}
