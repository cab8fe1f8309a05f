package app.ui;

/**
 * Code table "290" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes290 {

    static String[] values = new String[500];
}
