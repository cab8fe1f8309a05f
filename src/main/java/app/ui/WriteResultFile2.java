package app.ui;

/**
 * Saves one line of an extract profile (prp, pif, pis, pof, pos + number) as name + ".txt" in the
 * client's "dimp" folder, where CathAltRecordLoader reads it: on the drive in local mode, by FTP
 * to the server otherwise.
 */
public final class WriteResultFile2 {

    static void createFile2(String name, String content) {
        String fileName = name + ".txt";
        if (AppLoader.featureFlagCD) {
            FileOverwriter.writeEncodedFile(AppLoader.dimpBinDir, fileName, content);
        } else {
            FtpUploader3.uploadFtp(AppLoader.dimpUrl, fileName, content);
        }
    }
}
