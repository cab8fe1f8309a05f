package app.ui;

/**
 * Type entries ("code - name") of ExportFrame's type combos: the list menu entries ListTableBuilder
 * builds (the combos map them back to codes through ListTableBuilder.labelToCode).
 */
public final class TypeChoiceTable {
    static String[] values = ListMenuItems.values;
}
