package app.ui;

/**
 * Reads a lock file ({prefix}lock{name}{number}.txt in the lock folder, as LockFileWriter writes
 * it) and tells whether somebody else holds the lock: true when the file holds a lock record
 * other than the one this session writes. A missing file or a released lock ("R") is free.
 */
public final class LockChecker {

    static boolean acquireLock(String prefix, String name, String number) {
        String fileName = prefix + "lock" + name + number + ".txt";
        String held = AppLoader.featureFlagCs
                ? FirstLineReader.readFirstLineConverted(AppLoader.lkBinDir, fileName)
                : UrlFirstLineReader.fetchFirstLine(AppLoader.lkPath, fileName);
        if (held.startsWith("ZZ") || held.equals("R")) {
            return false;
        }
        String own = AppLoader.periodCode + ";" + AppLoader.branchCode + ";" + AppLoader.textKz + ";";
        return !held.equals(own);
    }
}
