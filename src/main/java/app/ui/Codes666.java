package app.ui;

/**
 * Code table "666" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes666 {

    static String[] values = new String[500];
}
