/*
 * Makes sure a mail data file is chosen, opening the sheet dialog only while
 * AppSettings.mailDataFile is "none". A cancelled dialog returns false, and an earlier choice
 * returns true at once. mailDataText gets the path to read: the chosen file itself or, in
 * checkDataXls, a text file converted from .xls.
 */
package app.ui;

/**
 * Validates data file uploads and optionally converts XLS to text.
 */
public final class DataUploadChecker {

    static boolean checkDataXls() {
        if (AppSettings.mailDataFile.equals("none")) {
            AppSettings.mailDataFile = FileChooserSheetDialog.showFileDialog("Upload data for emails");
            if (AppSettings.mailDataFile.equals("none")) return false;
            if (AppSettings.mailDataFile.endsWith(".xls") || AppSettings.mailDataFile.endsWith(".XLS")) {
                // Bumping selectedIndex gives each conversion its own name: 4 becomes 5 and the
                // output is w5.txt under workmailout.
                MainWindow6.selectedIndex++;
                AppSettings.mailDataText = AppSettings.workDir + "workmailout" + AppSettings.pathSeparator +
                    "w" + MainWindow6.selectedIndex + ".txt";
                ExcelConverter.convert(AppSettings.mailDataFile, AppSettings.mailDataText);
            } else {
                AppSettings.mailDataText = AppSettings.mailDataFile;
            }
        }
        return true;
    }

    static boolean checkDataOnly() {
        if (!AppSettings.mailDataFile.equals("none")) {
        } else {
            AppSettings.mailDataFile = FileChooserSheetDialog.showFileDialog("Upload data for emails");
            if (AppSettings.mailDataFile.equals("none")) {
                return false;
            } else {
                AppSettings.mailDataText = AppSettings.mailDataFile;
            }
        }
        return true;
    }
}
