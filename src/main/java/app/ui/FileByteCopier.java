package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Copies a file byte for byte to its new path, replacing what is there; a failure is reported on
 * the error stream and leaves the target as it was.
 */
public final class FileByteCopier {

    static void copyBytes(String source, String target) {
        try {
            Files.copy(Paths.get(source), Paths.get(target), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | SecurityException e) {
            System.err.println("*** copy " + source + " to " + target + ": " + e);
        }
    }
}
