package app.ui;

/**
 * Code table "hcata6" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesHcata6 {

    static String[] values = new String[500];
}
