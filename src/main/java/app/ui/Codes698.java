package app.ui;

/**
 * Code table "698" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes698 {

    static String[] values = new String[500];
}
