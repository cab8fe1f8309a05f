package app.ui;

/**
 * Items of the keyword and unit combos.
 */
public final class ItemListFour {

    static String[] items = new String[100];
}
