package app.ui;

/**
 * Code table "recr4" as "code - label" rows; AppLoader fills it when the code tables load. Array length
 * is fixed from AppLoader.countRecr4 (the pairs of table "recr4", counted just before it is filled).
 */
public final class CodesRecr4 {

    static String[] values = new String[AppLoader.countRecr4];
}
