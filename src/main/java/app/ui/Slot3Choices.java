package app.ui;

/**
 * Entries ("code - name") of SettingsFrame7's slot 3 combo: table "use12", which AppLoader
 * loads into CodesUse12 (this is the same array).
 */
public final class Slot3Choices {
    static String[] values = CodesUse12.values;
}
