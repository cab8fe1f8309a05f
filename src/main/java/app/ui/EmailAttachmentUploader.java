/*
 * Asks for the mail data file and, in two of the checks, an attachment, storing each choice in
 * AppSettings, where "none" means nothing chosen. The data dialog opens only while mailDataFile is
 * "none". The attachment is asked only right after a fresh data choice, so once data is set,
 * checkUpload and checkDataAndAttachment return true without prompting. checkAttachment asks every
 * time.
 */
package app.ui;

/**
 * Validates data and attachment file uploads for email processing.
 */
public final class EmailAttachmentUploader {

    static boolean checkUpload() {
        if (AppSettings.mailDataFile.equals("none")) {
            AppSettings.mailDataFile = FileChooserSheetDialog.showFileDialog("Upload data for emails");
            if (AppSettings.mailDataFile.equals("none")) {
                return false;
            } else {
                AppSettings.mailDataText = AppSettings.mailDataFile;
                // Only the exact endings .xls and .XLS are converted into a new numbered w<n>.txt
                // work file; mailDataText then points at that file instead of the upload.
                if (AppSettings.mailDataFile.endsWith(".xls") || AppSettings.mailDataFile.endsWith(".XLS")) {
                    MainWindow6.selectedIndex++;
                    AppSettings.mailDataText = AppSettings.workDir + "workmailout" + AppSettings.pathSeparator + "w" + MainWindow6.selectedIndex + ".txt";
                    ExcelConverter.convert(AppSettings.mailDataFile, AppSettings.mailDataText);
                }
                AppSettings.attachmentFile = "none";
                AppSettings.attachmentFile = FileChooserAnyDialog.showFileDialog("Upload Attachment file for emails");
                // A cancelled attachment returns false but leaves mailDataFile set, so the next
                // call returns true without asking for an attachment.
                if (AppSettings.attachmentFile.equals("none")) return false;
            }
        }
        return true;
    }

    static boolean checkDataAndAttachment() {
        if (AppSettings.mailDataFile.equals("none")) {
            AppSettings.mailDataFile = FileChooserSheetDialog.showFileDialog("Upload data for emails");
            if (AppSettings.mailDataFile.equals("none")) {
                return false;
            } else {
                AppSettings.mailDataText = AppSettings.mailDataFile;
                AppSettings.attachmentFile = "none";
                AppSettings.attachmentFile = FileChooserAnyDialog.showFileDialog("Upload Attachment file for emails");
                if (AppSettings.attachmentFile.equals("none")) return false;
            }
        }
        return true;
    }

    static boolean checkAttachment() {
        AppSettings.attachmentFile = "none";
        AppSettings.attachmentFile = FileChooserAnyDialog.showFileDialog("Upload Attachment file for emails");
        if (AppSettings.attachmentFile.equals("none")) return false;
        return true;
    }
}
