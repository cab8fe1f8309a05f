package app.ui;

/**
 * Entries ("code - name") of SettingsFrame7's slot 11 combo: table "use14", which AppLoader
 * loads into CodesUse14 (this is the same array).
 */
public final class Slot11Choices {
    static String[] values = CodesUse14.values;
}
