package app.ui;

/**
 * Labels ("code - name") of code table 058, filled by AppLoader when it loads the tables.
 * Listed by the combos of DiaryFrame.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable99 {
    static String[] table = new String[200];
}
