package app.ui;

/**
 * Main menu "r" codes: opens the report that the rest of the code names, from the reports folder
 * (local or on the server) as the report lists of ReportFrameA and ReportFrameB do; a "www." name
 * is opened as it stands.
 */
final class ReportOpener {

    static void openReport(String reportName) {
        String path;
        if (StringUtil.startsWith(reportName, "www.")) {
            path = reportName;
        } else if (AppLoader.useLocalReports) {
            path = AppLoader.repEtcBinDir + reportName;
        } else {
            path = AppLoader.repEtcPath + reportName;
        }
        DocumentOpener.openFile(path, "x");
    }
}
