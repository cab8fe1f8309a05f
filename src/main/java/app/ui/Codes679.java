package app.ui;

/**
 * Code table "679" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes679 {

    static String[] values = new String[500];
}
