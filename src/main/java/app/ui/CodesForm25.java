package app.ui;

/**
 * Code table "form25" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm25 (the pairs of table "form25", counted just before it is filled).
 */
public final class CodesForm25 {

    static String[] values = new String[AppLoader.countForm25];
}
