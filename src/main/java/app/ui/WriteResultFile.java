package app.ui;

/**
 * Saves a screen definition record under the name ResultFileLocator reads it by (group + screen +
 * variant + ".txt" in the client's "sc" folder): on the drive in local-files mode, by FTP to the
 * server otherwise.
 */
public final class WriteResultFile {

    static void createFile(String group, String screen, String variant, String content) {
        String fileName = group + screen + variant + ".txt";
        if (AppLoader.featureFlagBo) {
            FileOverwriter.writeEncodedFile(AppLoader.scBinDir, fileName, content);
        } else {
            FtpUploader3.uploadFtp(AppLoader.scUrl, fileName, content);
        }
    }
}
