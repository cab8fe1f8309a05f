package app.ui;

/**
 * Entries ("code - name") of PaymentFrame's slot combos: the slot codes the loader fills from
 * system table zsn, as DeductionFrame's twin combos list them.
 */
public final class SlotChoices {
    static String[] values = ExtraSlotCodes.slots;
}
