package app.ui;

import java.io.File;

/**
 * The program's file helper: makes a local folder, with the folders above it.
 */
public final class FolderMaker {

    private FolderMaker() {
    }

    public static void make(String folder) {
        new File(folder).mkdirs();
    }
}
