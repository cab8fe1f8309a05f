package app.ui;

/**
 * Items of the list menu: six fixed entries, then one "code - column" label per column (ListTableBuilder fills it).
 */
public final class ListMenuItems {

    static String[] values = new String[100];
}
