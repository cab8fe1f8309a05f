package app.ui;

/**
 * Code table "cbholidays" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesCbholidays {

    static String[] values = new String[500];
}
