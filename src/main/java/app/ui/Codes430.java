package app.ui;

/**
 * Code table "430" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes430 {

    static String[] values = new String[500];
}
