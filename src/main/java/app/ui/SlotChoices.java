package app.ui;

/**
 * Entries ("code - name") of PaymentFrame's slot combos: the list the loader fills from code
 * table 012, as DeductionFrame's twin combos list it. Slots past the loaded entries stay null.
 */
public final class SlotChoices {
    static String[] values = StringTable20.table;
}
