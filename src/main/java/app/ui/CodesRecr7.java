package app.ui;

/**
 * Code table "recr7" as "code - label" rows; AppLoader fills it when the code tables load. Array length
 * is fixed from AppLoader.countRecr7 (the pairs of table "recr7", counted just before it is filled).
 */
public final class CodesRecr7 {

    static String[] values = new String[AppLoader.countRecr7];
}
