package app.ui;

/**
 * Code table "701" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes701 {

    static String[] values = new String[500];
}
