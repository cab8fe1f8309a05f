package app.ui;

/**
 * Code table "uhookpformula" as "code - label" rows; AppLoader fills it when the code tables
 * load.
 */
public final class CodesUhookpformula {

    static String[] values = new String[500];
}
