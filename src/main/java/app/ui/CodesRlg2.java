package app.ui;

/**
 * Code table "rlg2" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesRlg2 {

    static String[] values = new String[500];
}
