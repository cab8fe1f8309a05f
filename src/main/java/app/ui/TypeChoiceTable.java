package app.ui;

/**
 * Type entries ("code - name") of ExportFrame's type combos. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class TypeChoiceTable {
    static String[] values = new String[200];
}
