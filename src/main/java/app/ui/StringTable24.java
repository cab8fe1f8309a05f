package app.ui;

/**
 * Labels ("code - name") of code table 016, filled by AppLoader when it loads the tables.
 * Listed by the combos of BatchUploadFrame, MainFrame18, MainFrame25, MainWindow14.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable24 {
    static String[] table = new String[200];
}
