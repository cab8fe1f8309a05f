package app.ui;

/**
 * Code table "690" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class Codes690 {

    static String[] values = new String[500];
}
