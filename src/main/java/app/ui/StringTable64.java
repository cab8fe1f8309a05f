package app.ui;

/**
 * Labels ("code - name") of code table 023, filled by AppLoader when it loads the tables.
 * Listed by the combos of ParameterFrame.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable64 {
    static String[] table = new String[200];
}
