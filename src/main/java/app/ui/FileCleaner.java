package app.ui;

import java.io.File;

/**
 * Empties a folder of the program's temporary files: every file and sub-folder in it is deleted,
 * the folder itself stays. A folder that isn't there is left alone.
 */
public final class FileCleaner {

    static void clearDirectory(File folder) {
        File[] entries = folder.listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            if (entry.isDirectory()) {
                clearDirectory(entry);
            }
            entry.delete();
        }
    }
}
