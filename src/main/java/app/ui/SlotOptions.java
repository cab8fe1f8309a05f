package app.ui;

/**
 * Entries ("code - name") that ConfigFrame4's slot combos list: the list the loader fills from
 * code table 012, as DeductionFrame's twin combos list it. Slots past the loaded entries stay null.
 */
public final class SlotOptions {
    static String[] values = StringTable20.table;
}
