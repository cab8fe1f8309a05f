package app.ui;

/**
 * Code table "330" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes330 {

    static String[] values = new String[500];
}
