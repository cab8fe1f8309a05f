package app.ui;

/**
 * Code table "550" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes550 {

    static String[] values = new String[500];
}
