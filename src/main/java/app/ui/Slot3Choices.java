package app.ui;

/**
 * Entries ("code - name") of SettingsFrame7's slot 3 combo. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class Slot3Choices {
    static String[] values = new String[200];
}
