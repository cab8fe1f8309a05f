package app.ui;

/**
 * Code table "ctimezone" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesCtimezone {

    static String[] values = new String[500];
}
