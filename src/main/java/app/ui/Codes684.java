package app.ui;

/**
 * Code table "684" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes684 {

    static String[] values = new String[500];
}
