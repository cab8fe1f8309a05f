package app.ui;

/**
 * Code table "gbtaxa" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesGbtaxa {

    static String[] values = new String[500];
}
