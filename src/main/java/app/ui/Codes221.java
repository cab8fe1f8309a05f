package app.ui;

/**
 * Code table "221" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes221 {

    static String[] values = new String[500];
}
