package app.ui;

/**
 * Code table "use10" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesUse10 {

    static String[] values = new String[500];
}
