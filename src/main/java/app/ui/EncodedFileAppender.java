package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Adds a record as a new line at the end of a local file, in the encoded form of
 * FileOverwriter ('^' for a space, '[' for '&').
 */
public final class EncodedFileAppender {

    static void appendEncoded(String folder, String fileName, String content) {
        File file = new File(folder + fileName);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(FileOverwriter.encode(content) + System.lineSeparator());
        } catch (IOException e) {
            System.err.println("*** file not appended " + folder + fileName + ": " + e.getMessage());
        }
    }
}
