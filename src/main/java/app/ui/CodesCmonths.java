package app.ui;

/**
 * Code table "cmonths" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesCmonths {

    static String[] values = new String[500];
}
