package app.ui;

/**
 * Code table "hcata1" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesHcata1 {

    static String[] values = new String[500];
}
