package app.ui;

/**
 * Code table "cat1" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesCat1 {

    static String[] values = new String[500];
}
