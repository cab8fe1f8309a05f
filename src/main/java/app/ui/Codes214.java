package app.ui;

/**
 * Code table "214" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes214 {

    static String[] values = new String[500];
}
