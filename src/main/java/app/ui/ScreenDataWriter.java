package app.ui;

/**
 * Saves a record in the client's "qu" folder as prefix + group + number + suffix + ".txt", the
 * name ScreenInfoLoader reads it by: locally with the local-files flag, by FTP otherwise.
 */
public final class ScreenDataWriter {

    static void writeScreenData(String prefix, String group, String number, String suffix, String content) {
        String fileName = prefix + group + number + suffix + ".txt";
        if (AppLoader.featureFlagBo) {
            FileOverwriter.writeEncodedFile(AppLoader.quBinDir, fileName, content);
        } else {
            FtpUploader3.uploadFtp(AppLoader.quUrl, fileName, content);
        }
    }
}
