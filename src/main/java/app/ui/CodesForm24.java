package app.ui;

/**
 * Code table "form24" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm24 (the pairs of table "form24", counted just before it is filled).
 */
public final class CodesForm24 {

    static String[] values = new String[AppLoader.countForm24];
}
