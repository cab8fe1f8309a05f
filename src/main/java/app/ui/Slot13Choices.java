package app.ui;

/**
 * Entries ("code - name") of SettingsFrame7's slot 13 combo: table "use15", which AppLoader
 * loads into CodesUse15 (this is the same array).
 */
public final class Slot13Choices {
    static String[] values = CodesUse15.values;
}
