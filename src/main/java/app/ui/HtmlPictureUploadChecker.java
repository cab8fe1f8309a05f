/*
 * Collects, in order, the data file, the HTML file and an image to embed for an HTML mailing, but
 * only while AppSettings.htmlMailDataFile is "none". Once it is set, the check returns true
 * without prompting. Data in .xls or .csv form is converted to a numbered work text file, and
 * mailDataText names the file to read.
 */
package app.ui;

/**
 * Validates data, csv, html and picture file uploads for email processing.
 */
public final class HtmlPictureUploadChecker {

    static boolean checkHtmlPictureUpload() {
        if (!AppSettings.htmlMailDataFile.equals("none")) {
        } else {
            AppSettings.htmlMailDataFile = FileChooserSheetDialog.showFileDialog("Upload data for emails");
            if (AppSettings.htmlMailDataFile.equals("none")) {
                return false;
            } else {
                // mailDataText starts as the upload itself and is replaced only by one of the
                // conversions below.
                AppSettings.mailDataText = AppSettings.htmlMailDataFile;
                // The endings are tested with exact spellings, so ".Csv" or ".xlsx" is not
                // converted and mailDataText stays the upload path.
                if (AppSettings.htmlMailDataFile.endsWith(".xls") || AppSettings.htmlMailDataFile.endsWith(".XLS")) {
                    MainWindow6.selectedIndex++;
                    AppSettings.mailDataText = AppSettings.workDir + "workmailout" + AppSettings.pathSeparator + "w" + MainWindow6.selectedIndex + ".txt";
                    ExcelConverter.convert(AppSettings.htmlMailDataFile, AppSettings.mailDataText);
                }
                if (AppSettings.htmlMailDataFile.endsWith(".csv") || AppSettings.htmlMailDataFile.endsWith(".CSV")) {
                    MainWindow6.selectedIndex++;
                    AppSettings.mailDataText = AppSettings.workDir + "workmailout" + AppSettings.pathSeparator + "w" + MainWindow6.selectedIndex + ".txt";
                    CsvConverter.convert(AppSettings.htmlMailDataFile, AppSettings.mailDataText);
                }
                AppSettings.htmlMailFile = "none";
                AppSettings.htmlMailFile = FileChooserAnyDialog.showFileDialog("Upload HTML file for emails");
                // Cancelling the HTML file resets htmlMailDataFile to "none", so the whole
                // sequence, starting with the data file, is asked again next time.
                if (AppSettings.htmlMailFile.equals("none")) {
                    AppSettings.htmlMailDataFile = "none";
                    return false;
                } else {
                    // Asked only once an HTML file was chosen; cancelling here returns false and
                    // clears the data choice so the next check asks again.
                    AppSettings.embeddedImageFile = ImagePickerDialog.pickImage("Select image to be embeded");
                    if (AppSettings.embeddedImageFile.equals("none")) {
                        AppSettings.htmlMailDataFile = "none";
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
