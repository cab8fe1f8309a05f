package app.ui;

/**
 * Code table "recr7" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesRecr7 {

    static String[] values = new String[500];
}
