package app.ui;

/**
 * Code table "form12" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm12 {

    static String[] values = new String[500];
}
