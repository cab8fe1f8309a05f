package app.ui;

/**
 * Writes a small notice file for the current period. Does nothing if the user
 * status starts with {@code "R"}. Whether it goes to an encoded file, FTP or
 * the default saver depends on {@code featureFlagCo}/{@code uploadPeriodFilesByFtp}.
 */
public final class NoticeWriter {

    /** Writes the {@code y<period>.txt} notice unless the user status starts with {@code "R"}. */
    static int writeNotice() {
        // startsWith("R") is case-sensitive. A null userStatus would throw here.
        if (AppLoader.userStatus.startsWith("R")) {
            return 0;
        }
        // Example: periodCode "07" gives "y07.txt". The body is always the fixed text "NNNNN".
        String fileName = "y" + AppLoader.periodCode + ".txt";
        String noticeText = "NNNNN";
        if (AppLoader.featureFlagCo) {
            FileOverwriter.writeEncodedFile(AppLoader.qBinDir, fileName, noticeText);
        } else if (AppLoader.uploadPeriodFilesByFtp) {
            FtpUploader3.uploadFtp(AppLoader.qUrl, fileName, noticeText);
        } else {
            DefaultSaver.save(AppLoader.relQ, fileName, noticeText);
        }
        return 0;
    }
}
