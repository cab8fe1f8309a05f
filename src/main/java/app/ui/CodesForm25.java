package app.ui;

/**
 * Code table "form25" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm25 {

    static String[] values = new String[500];
}
