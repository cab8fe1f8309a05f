/*
 * Uploads a local file under its own name. The FTP details come from RecordParser fields parsed
 * from the remote "wf.txt" value, or from AppConfig defaults when AppState.useDefaultFtp is set.
 */
package app.ui;

public final class FtpSender {
    public static int uploadFile(String path) {
        String localPath = path;
        String fileName = FileNames.fileName(path);
        String records = "";
        // RecordParser.found is static, so once records have parsed, later calls do not fetch the
        // remote value again.
        if (!RecordParser.found) {
            records = RemoteValueSafeDecoder.decodeRemoteValueSafe("wf.txt");
        }

        if (records.length() > 0) {
            if (records.equals("ZZ")) {
                WarningDialog.show(" - no FTP info");
                return -1;
            }

            RecordParser.parseRecords(records);
        }

        if (!RecordParser.found) {
            WarningDialog.show("- no specfic FTP info");
            return -1;
        } else {
            String host = RecordParser.recordCode;
            String user = RecordParser.recordType;
            String password = RecordParser.recordDate;
            String directory = RecordParser.recordStatus + RecordParser.recordOwner;
            // The defaults replace all four values but apply only after records were found. Both
            // missing-info cases return -1, the same code as an upload failure.
            if (AppState.useDefaultFtp) {
                host = AppConfig.ftpHost;
                user = AppConfig.ftpUser;
                password = AppConfig.ftpPassword;
                directory = AppConfig.batchUploadFolder;
            }

            return UrlFtpUploader.uploadWithUrlFtp(host, user, password, directory + fileName, localPath);
        }
    }
}
