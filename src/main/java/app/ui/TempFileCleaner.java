package app.ui;

import java.io.File;

/**
 * Deletes the ".tmp" marker files a previous session left in a folder (not its subfolders).
 */
public final class TempFileCleaner {

    static void deleteTempFiles(File folder) {
        File[] entries = folder.listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            if (entry.isFile() && entry.getName().endsWith(".tmp")) {
                entry.delete();
            }
        }
    }
}
