package app.ui;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Reads all lines of a local text file with the server copy's character mapping ('^' read as a
 * space, '[' as '&'); an unreadable file gives no lines.
 */
public final class LineReader {

    static String[] readDecodedLines(String path) {
        try {
            List<String> lines = Files.readAllLines(Paths.get(path), Charset.defaultCharset());
            String[] decoded = new String[lines.size()];
            for (int i = 0; i < decoded.length; i++) {
                decoded[i] = lines.get(i).replace('^', ' ').replace('[', '&');
            }
            return decoded;
        } catch (IOException e) {
            System.err.println("*** no file " + path + ": " + e.getMessage());
            return new String[0];
        }
    }
}
