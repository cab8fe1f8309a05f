package app.ui;

/**
 * Entries ("code - name") of the report combo on OrderFrame's toolbar; a choice opens its
 * report: the charge codes AppLoader loads from code table cha. Slots past them stay null.
 */
public final class SelectionTable {
    static String[] values = ItemOptions.items;
}
