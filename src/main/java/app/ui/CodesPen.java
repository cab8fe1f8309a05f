package app.ui;

/**
 * Code table "pen" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesPen {

    static String[] values = new String[500];
}
