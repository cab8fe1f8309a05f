package app.ui;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Writes the lines of one text file over another (the batch senders put the list of the
 * addresses still to send back in place of the list file).
 */
public final class FileLineCopier {

    static void copyLines(String source, String target) throws IOException {
        Files.write(Paths.get(target), Files.readAllLines(Paths.get(source), Charset.defaultCharset()),
                Charset.defaultCharset());
    }
}
