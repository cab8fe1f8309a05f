/*
 * Lets the user pick a jpg, pdf or csv file, checks its path against the required prefix and
 * suffix, and uploads it to remoteDir + remoteName through UrlFtpUploader.
 */
package app.ui;

public final class FileSelectSender {
    public static int selectAndSendFile(String remoteDir, String title, String remoteName, String fileType, String requiredPrefix, String requiredSuffix) {
        String selected = "";
        if (fileType.equals("jpg")) {
            selected = ImagePickerDialog.pickImage(title + " " + "select jpeg file");
        }

        if (fileType.equals("pdf")) {
            selected = PdfPickerDialog.pickPdf(title + " " + "select pdf file", 0, 0);
        }

        if (fileType.equals("csv")) {
            selected = FileChooserCsvDialog.showFileDialog(title + " " + "select csv file");
        }

        // The result is -9 when the dialog returns "none", -2 for a wrong prefix and -3 for a
        // wrong suffix. Otherwise it is the uploader's own 0, -1 or -2. Jpg files skip both
        // checks.
        if (selected.equals("none")) {
            return -9;
        } else if (requiredPrefix.length() != 0 && !fileType.equals("jpg") && !selected.startsWith(requiredPrefix)) {
            return -2;
        } else if (requiredSuffix.length() != 0 && !fileType.equals("jpg") && !selected.substring(0, selected.lastIndexOf(".")).endsWith(requiredSuffix)) {
            return -3;
        } else {
            return UrlFtpUploader.uploadWithUrlFtp(AppConfig.ftpHost, AppConfig.ftpUser, AppConfig.ftpPassword, remoteDir + remoteName, selected);
        }
    }
}
