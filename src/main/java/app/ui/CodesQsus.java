package app.ui;

/**
 * Code table "qsus" as "code - label" rows, the suspended users window's (MainFrame27) four
 * choices; AppLoader fills it when the code tables load.
 */
public final class CodesQsus {

    static String[] values = new String[500];
}
