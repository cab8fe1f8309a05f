package app.ui;

/**
 * Entries ("code - name") of SettingsFrame7's slot 11 combo. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class Slot11Choices {
    static String[] values = new String[200];
}
