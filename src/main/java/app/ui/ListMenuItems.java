package app.ui;

/**
 * Items of the list menu: six fixed entries, then one "code - column" label per column (ListTableBuilder fills it,
 * from its 740 column slots). ExportFrame's type combos list them (TypeChoiceTable).
 */
public final class ListMenuItems {

    static String[] values = new String[6 + 740];
}
