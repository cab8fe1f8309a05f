package app.ui;

/**
 * Code table "673" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes673 {

    static String[] values = new String[500];
}
