/*
 * Builds one semicolon-separated status record and appends it to a per-screen file when
 * freshScreen is true and to a per-period file when paused is true, so one call can write both.
 * Two guards stop the call before any record is built: neither sendingActive nor paused is set, or
 * sending is active on a screen that is not fresh and there is no pause.
 */
package app.ui;

/**
 * Writes a status record to the per-screen file and/or the per-period file,
 * depending on the {@code sendingActive} and {@code paused} flags. Each
 * destination is an encoded file, an FTP upload or the message channel,
 * chosen by further flags.
 */
final class StatusFileWriter {
    static int writeStatus(boolean freshScreen, String screenCode, String recordKey,
                           String sourceFile, String sourceExtension, String extraSegment) {
        if (!AppLoader.sendingActive && !AppLoader.paused) {
            return 0;
        }
        // Example: sendingActive true, freshScreen false and paused false returns here; with
        // paused true the same call goes on and writes only the period file.
        if (AppLoader.sendingActive && !freshScreen && !AppLoader.paused) {
            return 0;
        }

        String record = recordKey
                + ";" + AppLoader.serviceCode
                + ";" + "dd/mm/yyyy"
                + ";" + "tttt"
                + ";" + AppLoader.periodCode
                + ";" + AppLoader.yearCode
                + ";" + AppLoader.periodNumber
                + ";" + " "
                + ";" + extraSegment;
        if (freshScreen) {
            String body = record;
            // For screenCode "S", recordKey "K", sourceFile "F" and sourceExtension "x" the name
            // is "SKFx.txt".
            String fileName = screenCode
                    + recordKey
                    + sourceFile
                    + sourceExtension
                    + ".txt";
            // featureFlagBg takes precedence over the FTP flag, and the message channel is used
            // only when both are off.
            if (AppLoader.featureFlagBg)
                EncodedFileAppender.appendEncoded(AppLoader.auditScreensBinDir, fileName, body);
            else if (AppLoader.uploadScreenAuditByFtp)
                FtpUploader.uploadWithFtp4j(AppConfig.ftpHost, AppConfig.ftpUser, AppConfig.ftpPassword,
                        AppLoader.auditScreensUrl, fileName, body);
            else
                MessageSender.sendMessage(AppLoader.relAuditScreens, fileName, body);
        }
        if (AppLoader.paused) {
            String body = record;
            // The period file name leaves out screenCode, recordKey and sourceFile; for example,
            // periodCode "P" with extension "x" gives "Px.txt".
            String fileName = AppLoader.periodCode
                    + sourceExtension
                    + ".txt";
            if (AppLoader.featureFlagBi)
                EncodedFileAppender.appendEncoded(AppLoader.auditqBinDir, fileName, body);
            else if (AppLoader.uploadPeriodAuditByFtp)
                FtpUploader.uploadWithFtp4j(AppConfig.ftpHost, AppConfig.ftpUser, AppConfig.ftpPassword,
                        AppLoader.auditqUrl, fileName, body);
            else
                MessageSender.sendMessage(AppLoader.relAuditq, fileName, body);
        }
        return 0;
    }
}
