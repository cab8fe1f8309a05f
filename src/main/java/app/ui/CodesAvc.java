package app.ui;

/**
 * Code table "avc" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesAvc {

    static String[] values = new String[500];
}
