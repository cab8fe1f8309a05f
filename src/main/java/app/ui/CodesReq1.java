package app.ui;

/**
 * Code table "req1" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesReq1 {

    static String[] values = new String[500];
}
