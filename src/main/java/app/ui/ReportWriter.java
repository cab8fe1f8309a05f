package app.ui;

/**
 * Stores one request record (kind "greq") in its own file, the name RecordPathResolver reads:
 * kind + fileSuffix + "r" + key + suffix + ".txt", in the request folder the request list of
 * CommandDispatcher 996 uses: encoded locally, by FTP, or through the server's save page. The file
 * is replaced, not appended to.
 */
final class ReportWriter {

    static void writeReport(String kind, String key, String suffix, String record) {
        String fileName = kind + AppLoader.fileSuffix + "r" + key + suffix + ".txt";
        if (AppLoader.useEncodedReq) {
            FileOverwriter.writeEncodedFile(AppLoader.reqBinDir2, fileName, record);
        } else if (AppLoader.useFtpReq) {
            FtpUploader.uploadWithFtp4j(AppConfig.ftpHost, AppConfig.ftpUser, AppConfig.ftpPassword, AppLoader.reqUrl2, fileName, record);
        } else {
            DefaultSaver.save(AppLoader.relReq2, fileName, record);
        }
    }
}
