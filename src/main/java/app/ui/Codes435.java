package app.ui;

/**
 * Code table "435" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes435 {

    static String[] values = new String[500];
}
