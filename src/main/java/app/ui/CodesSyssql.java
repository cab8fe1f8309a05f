package app.ui;

/**
 * Code table "syssql" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesSyssql {

    static String[] values = new String[500];
}
