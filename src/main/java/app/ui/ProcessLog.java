package app.ui;

/**
 * Marks the stages of an unattended run for a period: the file stage + period + ".txt" (for
 * example "p001.txt" when the run starts, "e001.txt" when it ends) holds the given text, saved
 * the way NoticeWriter saves the period's notice file.
 */
final class ProcessLog {

    static void log(String period, String stage, String text) {
        String fileName = stage + period + ".txt";
        if (AppLoader.featureFlagCo) {
            FileOverwriter.writeEncodedFile(AppLoader.qBinDir, fileName, text);
        } else if (AppLoader.uploadPeriodFilesByFtp) {
            FtpUploader3.uploadFtp(AppLoader.qUrl, fileName, text);
        } else {
            DefaultSaver.save(AppLoader.relQ, fileName, text);
        }
    }
}
