package app.ui;

/**
 * Code table "695" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes695 {

    static String[] values = new String[500];
}
