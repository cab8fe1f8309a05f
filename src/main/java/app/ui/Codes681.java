package app.ui;

/**
 * Code table "681" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes681 {

    static String[] values = new String[500];
}
