package app.ui;

/**
 * Code table "711" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes711 {

    static String[] values = new String[500];
}
