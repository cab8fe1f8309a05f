package app.ui;

/**
 * Writes a {@code lock<program><year>.txt} file and remembers its directory and
 * program name in {@link AppLoader}. In the start or end state no file is
 * written and the remembered lock name is cleared.
 */
public final class LockFileWriter {

    /**
     * Writes {@code <dir>lock<nazFor><year>.txt} and stores the directory and
     * name; always returns {@code "yy"}.
     */
    static String writeLock(String lockDir, String nazFor, String year) {
        // In the start and end states lockName is cleared but lockDirectory keeps its last value,
        // and no file is written.
        if (AppLoader.stateCode == AppLoader.stateStart || AppLoader.stateCode == AppLoader.stateEnd) {
            AppLoader.lockName = AppSettings.lockScreen = "";
            return "yy";
        }
        // lockDirectory and lockName are stored before the write, so they hold the new values even
        // if the write fails.
        String content = AppLoader.periodCode + ";" + AppLoader.branchCode + ";" + AppLoader.textKz + ";";
        AppLoader.lockDirectory = AppLoader.lockPath = AppSettings.lockGroup = lockDir;
        AppLoader.lockName = AppSettings.lockScreen = nazFor;
        // lockDir is both the prefix of the file name and the remembered directory. Example: "d/",
        // "P1", "24" give "d/lockP124.txt".
        String lockFile = lockDir + "lock" + nazFor + year + ".txt";
        if (AppLoader.featureFlagCs) {
            FileOverwriter.writeEncodedFile(AppLoader.lkBinDir, lockFile, content);
        } else if (AppLoader.uploadLockFilesByFtp) {
            FtpUploader3.uploadFtp(AppLoader.lkUrl, lockFile, content);
        } else {
            DefaultSaver.save(AppLoader.relLk, lockFile, content);
        }
        return "yy";
    }
}
