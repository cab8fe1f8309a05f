/*
 * Opens either the summary frame or the deduction frame for a gded report, unless usage time has
 * expired. It increments the shared file counter and, when runMode is 0, loads group and value
 * data through DedData. It then applies those values or refreshes status, and lets reportVariant
 * choose the frame.
 */
package app.ui;

final class GdedReportLauncher {
    public static String showGdedReport(String mode, String code, String activity, String df) {
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return "XX";
        }

        // A counter of 7 becomes 8, with text "8 " including the trailing space.
        AppState.fileCounter = AppState.fileCounter + 1;
        AppState.fileCounterText = AppState.fileCounter + " ";

        if (AppState.runMode == 0) {
            DedData.loadGroup(mode, code, "gded", df);
            DedData.readValue(code, "gded", activity, df);
        }

        if (AppState.runMode == 0 && AppState.reportVariant != 1) {
            DedData.applyValues();
        } else {
            StatusUpdater.updateStatus();
        }

        // Variant 1 refreshes status again here even if the branch above already did so.
        if (AppState.reportVariant == 1) {
            StatusUpdater.updateStatus();
            ReportFrame2 frame;
            FrameBoundsSetter.setFrameBounds(frame = new ReportFrame2());
            frame.setIconImage(AppState.bannerImageN);
            frame.setVisible(true);
            frame.addWindowListener(new GdedReportCloseListener());
            FrameHider.hideAndDisposeFrames();
            // Only the summary path resets these two flags.
            AppState.resetFlag = 0;
            AppState.retryFlag = 0;
            return "aaaa";
        } else {
            DeductionFrame deduction;
            FrameBoundsSetter.setFrameBounds((deduction = new DeductionFrame()));
            deduction.setIconImage(AppState.bannerImageN);
            deduction.setVisible(true);
            deduction.addWindowListener(new GdedDetailCloseListener());
            FrameHider.hideAndDisposeFrames();
            return "ADFSA";
        }
    }
}
