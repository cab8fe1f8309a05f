package app.ui;

/**
 * Code table "hcata5" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesHcata5 {

    static String[] values = new String[500];
}
