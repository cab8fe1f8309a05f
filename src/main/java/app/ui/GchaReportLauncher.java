/*
 * Opens either the summary frame or the config frame for a gcha report after an expiry check. It
 * first bumps the shared file counter. When runMode is 0 it loads group and value data through
 * ChaData. It then either applies the values or refreshes status. Finally reportVariant picks the
 * frame, and each frame gets its own close listener that reopens the same window.
 */
package app.ui;

final class GchaReportLauncher {

    public static String showGchaReport(String mode, String code, String activity, String df) {

        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return "XX";

        }

        // The counter text keeps a trailing space, so a counter of 4 becomes 5 and its text
        // becomes "5 ".
        AppState.fileCounter = (AppState.fileCounter + 1);
        AppState.fileCounterText = (AppState.fileCounter + " ");

        if (AppState.runMode == 0) {
            ChaData.loadGroup(mode, code, "gcha", df);
            ChaData.readValue(code, "gcha", activity, df);
        }

        // Values are applied only for runMode 0 outside variant 1. In variant 1 this branch
        // refreshes status, and the summary path below refreshes it a second time.
        if (AppState.runMode == 0 && AppState.reportVariant != 1) {
            ChaData.applyValues();
        } else {
            StatusUpdater.updateStatus();
        }

        {
            if (AppState.reportVariant == 1) {
                StatusUpdater.updateStatus();
                {
                    ReportFrame2 frame;
                    FrameBoundsSetter.setFrameBounds((frame = new ReportFrame2()));
                    frame.setIconImage(AppState.bannerImageN);
                    frame.setVisible(true);
                    frame.addWindowListener(new GchaReportCloseListener());
                    FrameHider.hideAndDisposeFrames();
                    // Only the summary path clears both flags; the config-frame path leaves them
                    // as they were.
                    AppState.resetFlag = 0;
                    AppState.retryFlag = 0;
                }
                return "aaaa";
            }

            {
                ConfigFrame4 config;
                FrameBoundsSetter.setFrameBounds((config = new ConfigFrame4()));
                config.setIconImage(AppState.bannerImageN);
                config.setVisible(true);
                config.addWindowListener(new GchaDetailCloseListener());
                FrameHider.hideAndDisposeFrames();
                return "ADFSA";
            }
        }
    }
}
