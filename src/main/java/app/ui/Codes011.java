package app.ui;

/**
 * Code table "011" (the sexes of the card) as "code - label" rows; AppLoader fills it when the code
 * tables load. Array length is fixed from AppLoader.count011 (the pairs of table "011", counted just
 * before it is filled).
 */
public final class Codes011 {

    static String[] values = new String[AppLoader.count011];
}
