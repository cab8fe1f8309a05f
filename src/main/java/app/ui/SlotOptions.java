package app.ui;

/**
 * Entries ("code - name") that ConfigFrame4's slot combos list: the slot codes the loader fills
 * from system table zsn, as DeductionFrame's twin combos list them.
 */
public final class SlotOptions {
    static String[] values = ExtraSlotCodes.slots;
}
