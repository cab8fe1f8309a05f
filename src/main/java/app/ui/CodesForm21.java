package app.ui;

/**
 * Code table "form21" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countForm21 (the pairs of table "form21", counted just before it is filled).
 */
public final class CodesForm21 {

    static String[] values = new String[AppLoader.countForm21];
}
