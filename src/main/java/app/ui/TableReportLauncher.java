package app.ui;

final class TableReportLauncher {

    /**
     * Returns "XX" on expiry, otherwise "ADFSA" after the table entry frame is shown.
     */
    public static String showTableReport(String row, String code) {
        String rd = AppState.reportDate;
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return "XX";
        }

        // Parsing the table and screen happens only when runMode is 0.
        if (AppState.runMode == 0) {
            TableParser.parseTable(row, "ALL", "table", rd);
            TableParser.parseScreen(row, code, rd);
        }

        if (AppState.runMode == 0) {
            TableParser.buildValues();
        } else {
            StatusUpdater.updateStatus();
        }
        // A table chosen in the list opens on its first row, as from the main menu's Run, Send or Fax.
        AppLoader.pageStart = AppState.firstRowIndex = 0;
        // The window's Table number field, which its buttons send, shows the table chosen in T's list or field.
        AppSettings.currentTableCode = code;
        TableFrame entry;
        FrameBoundsSetter.setFrameBounds(entry = new TableFrame());
        entry.setIconImage(AppState.bannerImageN);
        entry.setVisible(true);
        // Closing the entry frame returns the user to the Di window.
        entry.addWindowListener(new TableCloseListener());
        FrameHider.hideAndDisposeFrames();
        return "ADFSA";
    }
}
