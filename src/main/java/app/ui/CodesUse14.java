package app.ui;

/**
 * Code table "use14" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesUse14 {

    static String[] values = new String[500];
}
