package app.ui;

/**
 * Code table "form16" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm16 (the pairs of table "form16", counted just before it is filled).
 */
public final class CodesForm16 {

    static String[] values = new String[AppLoader.countForm16];
}
