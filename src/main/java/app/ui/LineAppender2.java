package app.ui;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Adds text at the end of a log file in a folder, making the file when it isn't there.
 */
public final class LineAppender2 {

    static void appendLine(String folder, String name, String text) {
        try (FileWriter writer = new FileWriter(folder + name, true)) {
            writer.write(text);
        } catch (IOException e) {
            System.err.println("*** log " + folder + name + ": " + e.getMessage());
        }
    }
}
