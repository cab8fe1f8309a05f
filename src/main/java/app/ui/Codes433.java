package app.ui;

/**
 * Code table "433" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.count433 (the pairs of table "433", counted just before it is filled).
 */
public final class Codes433 {

    static String[] values = new String[AppLoader.count433];
}
