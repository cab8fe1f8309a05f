package app.ui;

/**
 * Code table "432" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.count432 (the pairs of table "432", counted just before it is filled).
 */
public final class Codes432 {

    static String[] values = new String[AppLoader.count432];
}
