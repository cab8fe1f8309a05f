package app.ui;

/**
 * Code table "recr2" as "code - label" rows; AppLoader fills it when the code tables load. Array length
 * is fixed from AppLoader.countRecr2 (the pairs of table "recr2", counted just before it is filled).
 */
public final class CodesRecr2 {

    static String[] values = new String[AppLoader.countRecr2];
}
