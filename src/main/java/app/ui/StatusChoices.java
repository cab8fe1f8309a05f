package app.ui;

/**
 * Status entries ("code - name") of MainFrame9's status combo. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class StatusChoices {
    static String[] values = new String[200];
}
