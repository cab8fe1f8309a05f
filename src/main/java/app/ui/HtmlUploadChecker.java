/*
 * Asks for the mail data file and then the HTML file, but only while AppSettings.mailDataFile is
 * "none". An .xls data file is converted to a numbered work text file. If the HTML dialog is
 * cancelled, mailDataFile is reset to "none" so the next call asks for both again. Once
 * mailDataFile is set, the check returns true without looking at htmlFile.
 */
package app.ui;

/**
 * Validates data and html file uploads for email processing.
 */
public final class HtmlUploadChecker {

    static boolean checkHtmlUpload() {
        if (!AppSettings.mailDataFile.equals("none")) {
        } else {
            AppSettings.mailDataFile = FileChooserSheetDialog.showFileDialog("Upload data for emails");
            if (AppSettings.mailDataFile.equals("none")) {
                return false;
            } else {
                AppSettings.mailDataText = AppSettings.mailDataFile;
                if (AppSettings.mailDataFile.endsWith(".xls") || AppSettings.mailDataFile.endsWith(".XLS")) {
                    MainWindow6.selectedIndex++;
                    AppSettings.mailDataText = AppSettings.workDir + "workmailout" + AppSettings.pathSeparator + "w" + MainWindow6.selectedIndex + ".txt";
                    ExcelConverter.convert(AppSettings.mailDataFile, AppSettings.mailDataText);
                }
                AppSettings.htmlFile = "none";
                AppSettings.htmlFile = FileChooserAnyDialog.showFileDialog("Upload HTML file for emails");
                if (AppSettings.htmlFile.equals("none")) { AppSettings.mailDataFile = "none"; return false; }
            }
        }
        return true;
    }
}
