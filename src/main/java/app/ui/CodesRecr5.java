package app.ui;

/**
 * Code table "recr5" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesRecr5 {

    static String[] values = new String[500];
}
