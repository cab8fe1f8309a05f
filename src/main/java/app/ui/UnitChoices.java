package app.ui;

/**
 * Unit entries ("code - name") of the screen editor's unit combos. Fixed capacity; slots past
 * the loaded entries stay null.
 */
public final class UnitChoices {
    static String[] values = new String[200];
}
