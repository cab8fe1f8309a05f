package app.ui;

/**
 * Main menu H, I and J: opens the pay, deduction or charge code screen straight from the main
 * menu, for the code typed in its name field, through the same launcher that the code menus
 * (TableFrame2, MainWindow8, OrderFrame) use.
 */
final class PaymentScreenLauncher {

    static void launch(String clientCode, String type) {
        String code = AppSettings.userInput;
        if (type.equals("pay")) {
            GpayReportLauncher.showGpayReport(clientCode, AppSettings.selectedPeriod, code, "x");
        } else if (type.equals("ded")) {
            GdedReportLauncher.showGdedReport(clientCode, AppSettings.selectedPeriod, code, "x");
        } else if (type.equals("cha")) {
            GchaReportLauncher.showGchaReport(clientCode, AppSettings.selectedPeriod, code, "x");
        }
    }
}
