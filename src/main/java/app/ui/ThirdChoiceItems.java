package app.ui;

/**
 * Entries ("code - name") of MainFrame12's third choice combo. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class ThirdChoiceItems {
    static String[] items = new String[200];
}
