package app.ui;

/**
 * Code table "req2" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countReq2 (the pairs of table "req2", counted just before it is filled).
 */
public final class CodesReq2 {

    static String[] values = new String[AppLoader.countReq2];
}
