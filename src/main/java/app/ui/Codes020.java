package app.ui;

/**
 * Code table "020" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes020 {

    static String[] values = new String[500];
}
