package app.ui;

/**
 * Code table "form14" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm14 (the pairs of table "form14", counted just before it is filled).
 */
public final class CodesForm14 {

    static String[] values = new String[AppLoader.countForm14];
}
