package app.ui;

/**
 * Code table "recr6" as "code - label" rows; AppLoader fills it when the code tables load. Array length
 * is fixed from AppLoader.countRecr6 (the pairs of table "recr6", counted just before it is filled).
 */
public final class CodesRecr6 {

    static String[] values = new String[AppLoader.countRecr6];
}
