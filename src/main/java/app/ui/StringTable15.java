package app.ui;

/**
 * Labels ("code - name") of code table 008, filled by AppLoader when it loads the tables.
 * Listed by the combos of GroupErrorFrame, LetterWindow, MainFrame14, MainFrame34, MainFrame8,
 * MainWindow12, MainWindow8, OrderFrame, TableFrame2.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable15 {
    static String[] table = new String[200];
}
