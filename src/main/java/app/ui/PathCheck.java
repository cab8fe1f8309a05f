package app.ui;

import java.io.File;

/**
 * The program's file helper: does a local file or folder exist.
 */
public final class PathCheck {

    private PathCheck() {
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
