package app.ui;

/**
 * Code table "form11" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm11 {

    static String[] values = new String[500];
}
