package app.ui;

/**
 * Code table "671" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes671 {

    static String[] values = new String[500];
}
