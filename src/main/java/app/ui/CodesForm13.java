package app.ui;

/**
 * Code table "form13" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm13 {

    static String[] values = new String[500];
}
