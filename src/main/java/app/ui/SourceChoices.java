package app.ui;

/**
 * Entries ("code - name") of PaymentFrame's source combo: the list the loader fills from code
 * table 072, as DeductionFrame's twin combo lists it. Slots past the loaded entries stay null.
 */
public final class SourceChoices {
    static String[] values = StringTable113.table;
}
