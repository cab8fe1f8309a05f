package app.ui;

/**
 * Code table "form24" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm24 {

    static String[] values = new String[500];
}
