package app.ui;

/**
 * Code table "997" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes997 {

    static String[] values = new String[500];
}
