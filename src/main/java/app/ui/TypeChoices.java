package app.ui;

/**
 * Type entries ("code - name") that the type combos of the screen editor, MainFrame9,
 * MainFrame30 and MainWindow15 list. Fixed capacity; slots past the loaded entries stay null.
 */
public final class TypeChoices {
    static String[] values = new String[200];
}
