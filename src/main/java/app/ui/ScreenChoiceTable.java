package app.ui;

/**
 * Entries ("code - name") of DownloadFrame's screen combo. Fixed capacity; slots past the loaded
 * entries stay null.
 */
public final class ScreenChoiceTable {
    static String[] table = new String[200];
}
