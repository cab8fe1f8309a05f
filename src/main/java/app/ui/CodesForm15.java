package app.ui;

/**
 * Code table "form15" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm15 (the pairs of table "form15", counted just before it is filled).
 */
public final class CodesForm15 {

    static String[] values = new String[AppLoader.countForm15];
}
