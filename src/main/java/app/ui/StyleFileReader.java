package app.ui;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class StyleFileReader {

    /**
     * Returns the first line of the style file in folder, whose first two characters pick the
     * primary and secondary style sets; null when the file cannot be read or has no text.
     */
    static String read(String folder, String name) {
        try (BufferedReader reader = new BufferedReader(new FileReader(folder + name))) {
            String line = reader.readLine();
            return line == null || line.length() == 0 ? null : line;
        } catch (IOException e) {
            return null;
        }
    }
}
