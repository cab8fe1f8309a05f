package app.ui;

/**
 * Labels ("code - name") of code table 012, filled by AppLoader when it loads the tables.
 * Listed by the combos of MainFrame17, RecordFormFrame2.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable20 {
    static String[] table = new String[200];
}
