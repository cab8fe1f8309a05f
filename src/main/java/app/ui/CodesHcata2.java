package app.ui;

/**
 * Code table "hcata2" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesHcata2 {

    static String[] values = new String[500];
}
