package app.ui;

/**
 * Entries ("code - name") of one code list, as the combos of BatchUploadFrame, EntryFrame2,
 * MainFrame18, MainFrame25, MainWindow14, ParameterFrame, RecordEntryFrame show them.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable61 {
    static String[] table = new String[200];
}
