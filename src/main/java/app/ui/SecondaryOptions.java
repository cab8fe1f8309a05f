package app.ui;

/**
 * Entries ("code - name") of SettingsFrame3's secondary, tertiary and quaternary combos. Fixed
 * capacity; slots past the loaded entries stay null.
 */
public final class SecondaryOptions {
    static String[] items = new String[200];
}
