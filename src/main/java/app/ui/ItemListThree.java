package app.ui;

/**
 * Items of the place and format combos.
 */
public final class ItemListThree {

    static String[] items = new String[100];
}
