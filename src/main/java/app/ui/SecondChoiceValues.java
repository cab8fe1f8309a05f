package app.ui;

/**
 * Entries ("code - name") of MainWindow7's second choice combo. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class SecondChoiceValues {
    static String[] values = new String[200];
}
