package app.ui;

/**
 * Code table "form23" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm23 {

    static String[] values = new String[500];
}
