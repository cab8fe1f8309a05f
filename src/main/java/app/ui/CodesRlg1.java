package app.ui;

/**
 * Code table "rlg1" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesRlg1 {

    static String[] values = new String[500];
}
