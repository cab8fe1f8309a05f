package app.ui;

/**
 * Code table "430" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.count430 (the pairs of table "430", counted just before it is filled).
 */
public final class Codes430 {

    static String[] values = new String[AppLoader.count430];
}
