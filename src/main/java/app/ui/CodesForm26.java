package app.ui;

/**
 * Code table "form26" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm26 {

    static String[] values = new String[500];
}
