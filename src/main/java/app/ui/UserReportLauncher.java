/*
 * Opens a user-screen report after an expiry check. It bumps the file counter, then parses fields
 * and the form through FormParser2. Each parse is retried once with "xxx" in place of the report
 * date when retryFlag is set. The form is validated, and reportVariant then picks the summary
 * frame or the screen editor frame.
 */
package app.ui;

final class UserReportLauncher {

    public static String showUserReport(String code, String activity, String df) {
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return "XX";

        }

        String rd = AppState.reportDate;

        AppState.fileCounter = (AppState.fileCounter + 1);

        AppState.fileCounterText = (AppState.fileCounter + " ");

        FormParser2.parseFields(code, "ALL", "uscr", rd);

        // A nonzero retryFlag is cleared before the retry, so the next check sees only what the
        // retry and the form parse set.
        if (AppState.retryFlag != 0) {

            AppState.retryFlag = 0;

            FormParser2.parseFields(code, "ALL", "uscr", "xxx");
        }

        FormParser2.parseForm(code, activity, df, rd);

        // Only a form retry advances progress to progressTarget.
        if (AppState.retryFlag != 0) {

            AppState.retryFlag = 0;
            FormParser2.parseForm(code, activity, df, "xxx");

            ProgressAdvancer.advanceTo(AppState.progressTarget);
        }

        // validateForm runs on both branches; the else branch refreshes status first.
        if (AppState.runMode == 0 && AppState.reportVariant != 1) {
            FormParser2.validateForm(df);

        } else {
            StatusUpdater.updateStatus();
            FormParser2.validateForm(df);
        }

        // Variant 1 returns "aaaa" here and never reaches the screen editor frame.
        if (AppState.reportVariant == 1) {

            ReportFrame2 day;

            FrameBoundsSetter.setFrameBounds((day = new ReportFrame2()));

            day.setIconImage(AppState.bannerImageN);

            day.setVisible(true);
            day.addWindowListener(new HideOnCloseListener2());
            FrameHider.hideAndDisposeFrames();

            return "aaaa";
        }

        ScreenEditorFrame report;

        FrameBoundsSetter.setFrameBounds((report = new ScreenEditorFrame()));

        report.setIconImage(AppState.bannerImageN);

        report.setVisible(true);
        report.addWindowListener(new HideOnCloseListener3());
        FrameHider.hideAndDisposeFrames();

        return "ADFSA";
    }
}
