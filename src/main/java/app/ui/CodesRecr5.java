package app.ui;

/**
 * Code table "recr5" as "code - label" rows; AppLoader fills it when the code tables load. Array length
 * is fixed from AppLoader.countRecr5 (the pairs of table "recr5", counted just before it is filled).
 */
public final class CodesRecr5 {

    static String[] values = new String[AppLoader.countRecr5];
}
