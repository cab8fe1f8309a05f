package app.ui;

/**
 * Entries ("code - name") of one code list, as the combos of ApplicationFrame, BatchUploadFrame,
 * ChartInputFrame, ConfigFrame, ConfigFrame2, DeductionFrame, DiaryFrame, EditorFrame, EditorFrame2,
 * EditorFrame3, EmployeeFrame, EmployeeFrame3, EntryEditorFrame, EntryEditorFrame2,
 * EntryEditorFrame3, EntryEditorFrame4, EntryFrame2, ExportFrame, ExtractFrame, FormFrame2,
 * FormWindow, GroupErrorFrame, InfoFrame, LinksFrame, MainFrame10, MainFrame13, MainFrame17,
 * MainFrame18, MainFrame19, MainFrame25, MainFrame28, MainFrame3, MainFrame33, MainFrame35,
 * MainFrame4, MainFrame6, MainFrame7, MainWindow10, MainWindow14, MainWindow20, MainWindow9,
 * ParameterFrame, RecordEditorFrame, RecordEntryFrame, RecordFormFrame2, ReportFrameA,
 * ReportFrameB, SessionFrame, SettingsFrame6, SettingsFrame7, SysInfoFrame, TableFrame,
 * TourFrame, UploadFrame, VlcLauncherFrame show them.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable19 {
    static String[] table = new String[200];
}
