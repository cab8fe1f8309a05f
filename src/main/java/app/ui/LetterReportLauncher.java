/*
 * Opens the letter frame after an expiry check. When runMode is 0 it loads the table and meta
 * record through TableLoader and builds rows; other modes only refresh status. It then shows the
 * frame and hides the others.
 */
package app.ui;

final class LetterReportLauncher {
    public static String showLetterReport(String clientCode, String variant, String screenId, String option) {
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return "XX";
        }

        // The report date is read only after the expiry check has passed.
        String rd = AppState.reportDate;

        if (AppState.runMode == 0) {
            TableLoader.loadTable(clientCode, variant, "lett", rd);
            TableLoader.parseMetaRecord(clientCode, screenId, option);
        }

        if (AppState.runMode == 0) {
            TableLoader.buildRows();
        } else {
            StatusUpdater.updateStatus();
        }

        LetterFrame fr;
        FrameBoundsSetter.setFrameBounds(fr = new LetterFrame());
        fr.setIconImage(AppState.bannerImageN);
        fr.setVisible(true);
        fr.addWindowListener(new LetterCloseListener());
        FrameHider.hideAndDisposeFrames();
        return "ADFSA";
    }
}
