package app.ui;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

// =========================================================
// PURPOSE: Reads only the first line of a local text file (the local twin of UrlFirstLineReader)
// =========================================================
public final class FirstLineReader {

    /** First line of folder + name as stored, or "ZZ" when the file is missing, empty or unreadable. */
    static String readFirstLine(String folder, String name) {
        String line = null;
        try (BufferedReader reader = new BufferedReader(new FileReader(folder + name))) {
            line = reader.readLine();
        } catch (IOException e) {
            System.err.println("*** no file " + folder + name + ": " + e.getMessage());
        }
        return line == null ? "ZZ" : line;
    }

    /** First line with the same character mapping as the server copy ('^' to space, '[' to '&'). */
    static String readFirstLineConverted(String folder, String name) {
        String line = readFirstLine(folder, name);
        if (line.equals("ZZ")) {
            return line;
        }
        return line.replace('^', ' ').replace('[', '&');
    }
}
