package app.ui;

/**
 * Code table "recr6" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesRecr6 {

    static String[] values = new String[500];
}
