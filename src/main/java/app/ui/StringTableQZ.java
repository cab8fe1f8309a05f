package app.ui;

/**
 * Entries ("code - name") of the charge codes (table "cha", ItemOptions' array, which AppLoader
 * fills), as the rows' code combos of EntryEditorFrame2 (echa) show them.
 */
public final class StringTableQZ {
    static String[] values = ItemOptions.items;
}
