package app.ui;

/**
 * Code table "form13" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm13 (the pairs of table "form13", counted just before it is filled).
 */
public final class CodesForm13 {

    static String[] values = new String[AppLoader.countForm13];
}
