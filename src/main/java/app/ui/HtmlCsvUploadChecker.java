/*
 * Asks for the data file of an HTML mailing and then its HTML file, but only while
 * AppSettings.htmlMailDataFile is "none". An .xls or .csv upload is converted into a new numbered
 * text file in the work folder, and its path goes to the shared mailDataText. Cancelling either
 * dialog returns false. Cancelling the HTML file also resets the data choice, so the next call
 * starts over.
 */
package app.ui;

/**
 * Validates data, csv and html file uploads for email processing.
 */
public final class HtmlCsvUploadChecker {

    static boolean checkHtmlCsvUpload() {
        if (!AppSettings.htmlMailDataFile.equals("none")) {
        } else {
            AppSettings.htmlMailDataFile = FileChooserSheetDialog.showFileDialog("Upload data for emails");
            if (AppSettings.htmlMailDataFile.equals("none")) {
                return false;
            } else {
                AppSettings.mailDataText = AppSettings.htmlMailDataFile;
                if (AppSettings.htmlMailDataFile.endsWith(".xls") || AppSettings.htmlMailDataFile.endsWith(".XLS")) {
                    MainWindow6.selectedIndex++;
                    AppSettings.mailDataText = AppSettings.workDir + "workmailout" + AppSettings.pathSeparator + "w" + MainWindow6.selectedIndex + ".txt";
                    ExcelConverter.convert(AppSettings.htmlMailDataFile, AppSettings.mailDataText);
                }
                // Each conversion bumps MainWindow6.selectedIndex, the counter the other upload
                // checkers also bump, so each conversion gets its own w<n>.txt name.
                if (AppSettings.htmlMailDataFile.endsWith(".csv") || AppSettings.htmlMailDataFile.endsWith(".CSV")) {
                    MainWindow6.selectedIndex++;
                    AppSettings.mailDataText = AppSettings.workDir + "workmailout" + AppSettings.pathSeparator + "w" + MainWindow6.selectedIndex + ".txt";
                    CsvConverter.convert(AppSettings.htmlMailDataFile, AppSettings.mailDataText);
                }
                AppSettings.htmlMailFile = "none";
                AppSettings.htmlMailFile = FileChooserAnyDialog.showFileDialog("Upload HTML file for emails");
                if (AppSettings.htmlMailFile.equals("none")) { AppSettings.htmlMailDataFile = "none"; return false; }
            }
        }
        return true;
    }
}
