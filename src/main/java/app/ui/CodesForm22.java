package app.ui;

/**
 * Code table "form22" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm22 (the pairs of table "form22", counted just before it is filled).
 */
public final class CodesForm22 {

    static String[] values = new String[AppLoader.countForm22];
}
