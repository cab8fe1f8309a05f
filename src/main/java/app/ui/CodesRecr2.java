package app.ui;

/**
 * Code table "recr2" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesRecr2 {

    static String[] values = new String[500];
}
