package app.ui;

/**
 * Labels ("code - name") of code table 072, filled by AppLoader when it loads the tables.
 * Listed by the combos of ConfigFrame2, DeductionFrame, EntryEditorFrame2, EntryFrame2,
 * MainWindow10, RecordEntryFrame.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable113 {
    static String[] table = new String[200];
}
