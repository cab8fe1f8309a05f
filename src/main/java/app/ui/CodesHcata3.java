package app.ui;

/**
 * Code table "hcata3" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesHcata3 {

    static String[] values = new String[500];
}
