package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes a local file, replacing what it held. The encoded form is the one the server's records
 * use and the readers map back: a space is written as '^' and '&' as '['.
 */
public final class FileOverwriter {

    static void writeEncodedFile(String folder, String fileName, String content) {
        writeRawFile(folder, fileName, encode(content));
    }

    static void writeRawFile(String folder, String fileName, String content) {
        File file = new File(folder + fileName);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(content);
        } catch (IOException e) {
            System.err.println("*** file not written " + folder + fileName + ": " + e.getMessage());
        }
    }

    /** The record form of a text: '^' for a space and '[' for '&'. */
    static String encode(String content) {
        return content.replace(' ', '^').replace('&', '[');
    }
}
