package app.ui;

/**
 * Code table "440" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.count440 (the pairs of table "440", counted just before it is filled).
 */
public final class Codes440 {

    static String[] values = new String[AppLoader.count440];
}
