package app.ui;

/**
 * Code table "use15" as "code - label" rows; AppLoader fills it when the code tables load.
 */
public final class CodesUse15 {

    static String[] values = new String[500];
}
