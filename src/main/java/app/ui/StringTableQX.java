package app.ui;

/**
 * Entries ("code - name") of one code list, as the combos of MainWindow8 show them: the
 * deduction codes AppLoader loads from code table ded. Slots past them stay null.
 */
public final class StringTableQX {
    static String[] values = DeductionCodes.values;
}
