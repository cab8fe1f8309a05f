package app.ui;

/**
 * Code table "use12" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesUse12 {

    static String[] values = new String[500];
}
