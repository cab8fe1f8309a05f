package app.ui;

/**
 * Code table "ord" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesOrd {

    static String[] values = new String[500];
}
