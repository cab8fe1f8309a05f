package app.ui;

/**
 * Labels ("code - name") of code table 014, filled by AppLoader when it loads the tables.
 * Listed by the combos of BatchUploadFrame, EmployeeFrame, EmployeeFrame3, EntryFrame2,
 * InfoFrame, LinksFrame, MainFrame18, MainFrame25, MainFrame3, MainFrame4, MainWindow14,
 * RecordEntryFrame, ReportFrameA, ReportFrameB, VlcLauncherFrame.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable22 {
    static String[] table = new String[200];
}
