package app.ui;

/**
 * Code table "490" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes490 {

    static String[] values = new String[500];
}
