package app.ui;

/**
 * Code table "form21" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm21 {

    static String[] values = new String[500];
}
