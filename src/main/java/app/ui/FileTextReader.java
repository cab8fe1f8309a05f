package app.ui;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// =========================================================
// PURPOSE: Reads a whole local text file (the local twin of UrlTextReader and UrlFlagReader);
// "ZZ" when the file is missing or unreadable
// =========================================================
public final class FileTextReader {

    private static List<String> readLines(String folder, String name) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(folder + name))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            System.err.println("*** no file " + folder + name + ": " + e.getMessage());
            return null;
        }
        return lines;
    }

    /** Lines run together as stored. */
    static String readFileRaw(String folder, String name) {
        List<String> lines = readLines(folder, name);
        return lines == null ? "ZZ" : String.join("", lines);
    }

    /** Lines run together, '^' read as a space and '[' as '&', as the server copy. */
    static String readConcatenated(String folder, String name) {
        String text = readFileRaw(folder, name);
        return text.equals("ZZ") ? text : text.replace('^', ' ').replace('[', '&');
    }

    /** Lines joined by ';', so each line is one more field of the list. */
    static String readFileSemicolons(String folder, String name) {
        List<String> lines = readLines(folder, name);
        return lines == null ? "ZZ" : String.join(";", lines);
    }

    /** Lines joined by newlines; a line "N" (nothing on file) gives just "N". */
    static String readFileWithNewlines(String folder, String name) {
        List<String> lines = readLines(folder, name);
        if (lines == null) {
            return "ZZ";
        }
        if (lines.contains("N")) {
            return "N";
        }
        return String.join("\n", lines);
    }
}
