package app.ui;

/**
 * Code table "213" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes213 {

    static String[] values = new String[500];
}
