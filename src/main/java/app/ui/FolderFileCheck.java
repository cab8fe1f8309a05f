package app.ui;

import java.io.File;

/**
 * The program's file helper: does a file exist in a local folder (the folder ends with '/').
 */
public final class FolderFileCheck {

    private FolderFileCheck() {
    }

    public static boolean exists(String folder, String fileName) {
        return new File(folder + fileName).exists();
    }
}
