package app.ui;

/**
 * Entries ("code - name") of the report combo on the table window's toolbar; a choice opens its
 * report: the pay codes AppLoader loads from code table pay.
 */
public final class StringTableToolbar {
    static String[] values = PayCodes.values;
}
