package app.ui;

/**
 * Labels ("code - name") of code table 060, filled by AppLoader when it loads the tables.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable101 {
    static String[] table = new String[200];
}
