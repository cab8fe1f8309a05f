package app.ui;

/**
 * Labels ("code - name") of code table 025, filled by AppLoader when it loads the tables.
 * Listed by the combos of RecordFormFrame.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable66 {
    static String[] table = new String[200];
}
