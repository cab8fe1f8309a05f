package app.ui;

/**
 * Code table "688" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes688 {

    static String[] values = new String[500];
}
