package app.ui;

/**
 * Code table "form16" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm16 {

    static String[] values = new String[500];
}
