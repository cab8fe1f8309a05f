package app.ui;

/**
 * Labels ("code - name") of code table 035, filled by AppLoader when it loads the tables.
 * Listed by the combos of InfoFrame, MainFrame4.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable76 {
    static String[] table = new String[200];
}
