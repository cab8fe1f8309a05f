/*
 * Opens the export frame for a client after a usage-time check. When runMode is 0 it loads the
 * record and header through FormParser and builds rows; any other mode only refreshes status. It
 * then shows the frame and hides the other frames.
 */
package app.ui;

final class ExcelReportLauncher {
    public static String showExcelReport(String clientCode, String variant) {
        String rd = AppState.reportDate;
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            // "XX" marks the expired case, and no frame is opened.
            return "XX";
        }

        if (AppState.runMode == 0) {
            FormParser.loadRecord(clientCode, "ALL", "excel", rd);
            FormParser.loadHeader(clientCode, variant, rd);
        }

        if (AppState.runMode == 0) {
            FormParser.buildRows();
        } else {
            StatusUpdater.updateStatus();
        }

        ExportFrame fr;
        FrameBoundsSetter.setFrameBounds((fr = new ExportFrame()));
        fr.setIconImage(AppState.bannerImageN);
        fr.setVisible(true);
        fr.addWindowListener(new ExcelReportCloseListener());
        FrameHider.hideAndDisposeFrames();
        return "ADFSA";
    }
}
