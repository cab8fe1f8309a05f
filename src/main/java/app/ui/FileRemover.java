package app.ui;

import java.io.File;

/**
 * The program's file helper: removes a local file, if it is there.
 */
public final class FileRemover {

    private FileRemover() {
    }

    public static void remove(String path) {
        new File(path).delete();
    }
}
