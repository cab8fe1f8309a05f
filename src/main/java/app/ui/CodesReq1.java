package app.ui;

/**
 * Code table "req1" as "code - label" rows; AppLoader fills it when the code tables load. Array length is
 * fixed from AppLoader.countReq1 (the pairs of table "req1", counted just before it is filled).
 */
public final class CodesReq1 {

    static String[] values = new String[AppLoader.countReq1];
}
