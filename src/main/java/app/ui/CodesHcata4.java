package app.ui;

/**
 * Code table "hcata4" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesHcata4 {

    static String[] values = new String[500];
}
