package app.ui;

/**
 * Type entries ("code - name") that the type combos of the screen editor,
 * MainFrame30 and MainWindow15 list: the format codes of table 070, which AppLoader loads into
 * StringTable111 (this is the same array). Slots past the loaded entries stay null.
 */
public final class TypeChoices {
    static String[] values = StringTable111.table;
}
