package app.ui;

/**
 * Code table "recr0" as "code - label" rows; AppLoader fills it when the code tables load. Array length
 * is fixed from AppLoader.countRecr0 (the pairs of table "recr0", counted just before it is filled).
 */
public final class CodesRecr0 {

    static String[] values = new String[AppLoader.countRecr0];
}
