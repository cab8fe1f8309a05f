package app.ui;

/**
 * Entries ("code - name") of MainFrame12's second choice combo. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class SecondChoiceItems {
    static String[] items = new String[200];
}
