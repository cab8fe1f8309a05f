package app.ui;

/**
 * Code table "678" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes678 {

    static String[] values = new String[500];
}
