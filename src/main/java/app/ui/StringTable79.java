package app.ui;

/**
 * Labels ("code - name") of code table 038, filled by AppLoader when it loads the tables.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable79 {
    static String[] table = new String[200];
}
