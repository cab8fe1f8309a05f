package app.ui;

/**
 * Code table "req2" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesReq2 {

    static String[] values = new String[500];
}
