package app.ui;

/**
 * Code table "form22" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm22 {

    static String[] values = new String[500];
}
