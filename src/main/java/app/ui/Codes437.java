package app.ui;

/**
 * Code table "437" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes437 {

    static String[] values = new String[500];
}
