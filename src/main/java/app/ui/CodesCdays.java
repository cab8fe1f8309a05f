package app.ui;

/**
 * Code table "cdays" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesCdays {

    static String[] values = new String[500];
}
