package app.ui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The whole content of an install-folder file as text, one character per byte; "" when the file
 * cannot be read (reported on stderr).
 */
public final class ContentLoader {

    static String loadContents(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            System.err.println("*** cannot read " + path + ": " + e.getMessage());
            return "";
        }
    }
}
