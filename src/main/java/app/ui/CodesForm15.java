package app.ui;

/**
 * Code table "form15" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm15 {

    static String[] values = new String[500];
}
