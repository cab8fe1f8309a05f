package app.ui;

/**
 * Code table "uhookval" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesUhookval {

    static String[] values = new String[500];
}
