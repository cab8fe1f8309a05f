package app.ui;

/**
 * Code table "recr0" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesRecr0 {

    static String[] values = new String[500];
}
