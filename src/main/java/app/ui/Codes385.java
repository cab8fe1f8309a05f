package app.ui;

/**
 * Code table "385" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes385 {

    static String[] values = new String[500];
}
