package app.ui;

/**
 * Code table "form12" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm12 (the pairs of table "form12", counted just before it is filled).
 */
public final class CodesForm12 {

    static String[] values = new String[AppLoader.countForm12];
}
