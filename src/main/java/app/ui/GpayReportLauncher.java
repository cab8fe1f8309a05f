package app.ui;

final class GpayReportLauncher {

    /**
     * Like the other launchers, but directPaymentFlag set to 1 skips both row building and the status
     * refresh.
     */
    public static String showGpayReport(String code1, String code2, String activity, String df) {

        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return "XX";

        }

        AppState.fileCounter = (AppState.fileCounter + 1);
        AppState.fileCounterText = (AppState.fileCounter + " ");

        if (AppState.runMode == 0) {
            ExtendedSectionC.loadGroup(code1, code2, "gpay", df);
            ExtendedSectionC.readValue(code2, "gpay", activity, df);
        }

        // When directPaymentFlag is 1, neither rows nor status are touched before the payment frame is
        // shown.
        if (AppState.directPaymentFlag != 1) {

            if (AppState.runMode == 0 && AppState.reportVariant != 1) {
                ExtendedSectionC.applyValues();
            } else {
                StatusUpdater.updateStatus();
            }
        }

        // The summary frame needs both variant 1 and directPaymentFlag 0; every other combination opens the
        // payment frame.
        if (AppState.reportVariant == 1 && AppState.directPaymentFlag == 0) {
            StatusUpdater.updateStatus();
            ReportFrame2 frame;
            FrameBoundsSetter.setFrameBounds((frame = new ReportFrame2()));
            frame.setIconImage(AppState.bannerImageN);
            frame.setVisible(true);
            frame.addWindowListener(new GpayReportCloseListener());
            FrameHider.hideAndDisposeFrames();
            AppState.resetFlag = 0;
            AppState.retryFlag = 0;
            return "aaaa";
        } else {
            PaymentFrame payment;
            FrameBoundsSetter.setFrameBounds((payment = new PaymentFrame()));
            payment.setIconImage(AppState.bannerImageN);
            payment.setVisible(true);
            payment.addWindowListener(new GpayDetailCloseListener());
            FrameHider.hideAndDisposeFrames();
            return "ADFSA";
        }
    }
}
