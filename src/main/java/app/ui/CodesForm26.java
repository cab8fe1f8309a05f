package app.ui;

/**
 * Code table "form26" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm26 (the pairs of table "form26", counted just before it is filled).
 */
public final class CodesForm26 {

    static String[] values = new String[AppLoader.countForm26];
}
