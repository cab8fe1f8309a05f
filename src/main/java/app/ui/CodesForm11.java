package app.ui;

/**
 * Code table "form11" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm11 (the pairs of table "form11", counted just before it is filled).
 */
public final class CodesForm11 {

    static String[] values = new String[AppLoader.countForm11];
}
