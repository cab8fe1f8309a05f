package app.ui;

/**
 * Entries ("code - name") of the report combo on OrderFrame's toolbar; a choice opens its
 * report. Fixed capacity; slots past the loaded entries stay null.
 */
public final class SelectionTable {
    static String[] values = new String[200];
}
