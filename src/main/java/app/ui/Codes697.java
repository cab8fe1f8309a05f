package app.ui;

/**
 * Code table "697" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes697 {

    static String[] values = new String[500];
}
