package app.ui;

/**
 * Code table "form23" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm23 (the pairs of table "form23", counted just before it is filled).
 */
public final class CodesForm23 {

    static String[] values = new String[AppLoader.countForm23];
}
