package app.ui;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Turns a comma-separated (.csv) mail data file into the text file the mail runs read, as
 * ExcelConverter does for .xls: one line per row, each field followed by ';'. A field in double
 * quotes may hold commas, and "" inside it stands for one quote.
 */
public final class CsvConverter {

    static void convert(String csvPath, String textPath) {
        try (BufferedReader in = new BufferedReader(new FileReader(csvPath));
                PrintWriter out = new PrintWriter(textPath)) {
            String line;
            while ((line = in.readLine()) != null) {
                StringBuilder row = new StringBuilder();
                boolean quoted = false;
                for (int i = 0; i < line.length(); i++) {
                    char c = line.charAt(i);
                    if (c == '"') {
                        if (quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                            row.append('"');
                            i++;
                        } else {
                            quoted = !quoted;
                        }
                    } else if (c == ',' && !quoted) {
                        row.append(';');
                    } else {
                        row.append(c);
                    }
                }
                out.println(row.append(';'));
            }
        } catch (IOException e) {
            System.err.println("*** convert " + csvPath + ": " + e.getMessage());
        }
    }
}
