/*
 * Asks for the mail data file and then a picture, but only while AppSettings.mailDataFile is
 * "none", converting .xls data into a numbered work text file. Cancelling the picture resets
 * mailDataFile, so the next call asks for both. Once data is set, the check returns true without
 * looking at pictureFile.
 */
package app.ui;

/**
 * Validates data and picture file uploads for email processing.
 */
public final class PictureUploadChecker {

    static boolean checkPictureUpload() {
        if (AppSettings.mailDataFile.equals("none")) {
            AppSettings.mailDataFile = FileChooserSheetDialog.showFileDialog("Upload data for emails");
            if (AppSettings.mailDataFile.equals("none")) {
                return false;
            } else {
                AppSettings.mailDataText = AppSettings.mailDataFile;
                // mailDataText is replaced only for uploads ending .xls or .XLS.
                if (AppSettings.mailDataFile.endsWith(".xls") || AppSettings.mailDataFile.endsWith(".XLS")) {
                    MainWindow6.selectedIndex++;
                    AppSettings.mailDataText = AppSettings.workDir + "workmailout" + AppSettings.pathSeparator + "w" + MainWindow6.selectedIndex + ".txt";
                    ExcelConverter.convert(AppSettings.mailDataFile, AppSettings.mailDataText);
                }
                AppSettings.pictureFile = "none";
                AppSettings.pictureFile = ImagePickerDialog.pickImage("Upload Picture file for emails");
                if (AppSettings.pictureFile.equals("none")) { AppSettings.mailDataFile = "none"; return false; }
            }
        }
        return true;
    }
}
