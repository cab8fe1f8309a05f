package app.ui;

/**
 * Code table "form14" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesForm14 {

    static String[] values = new String[500];
}
