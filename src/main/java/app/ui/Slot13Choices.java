package app.ui;

/**
 * Entries ("code - name") of SettingsFrame7's slot 13 combo. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class Slot13Choices {
    static String[] values = new String[200];
}
