package app.ui;

/**
 * Code table "217" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes217 {

    static String[] values = new String[500];
}
