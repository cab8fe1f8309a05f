package app.ui;

import java.io.File;

/**
 * The parts of a file path: name, name without extension, extension.
 */
public final class FileNames {

    /** The name after the last '/' or '\\'. */
    static String fileName(String path) {
        return new File(path.replace('\\', '/')).getName();
    }

    /** The name without its extension. */
    static String baseName(String path) {
        String name = fileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The extension without the dot; "" when there is none. */
    static String extension(String path) {
        String name = fileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
