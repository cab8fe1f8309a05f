package app.ui;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Counts the valid e-mail addresses of a mailing list file; -1 if the file is missing or unreadable. */
final class EmailListFilter {

    /**
     * Reads the list the way DuplicateRecordFilter does: the separator is "," for names ending
     * ".csv" and ";" otherwise, and the address is each line's second field. Lines with fewer than
     * two fields or an invalid address are not counted.
     */
    static int countValidEmails(String inputFile) {
        if (!PathCheck.exists(inputFile)) {
            AppLoader.fileErrorCode = 1;
            System.err.println("Error: Input file " + inputFile + " not Found");
            return -1;
        }
        String recordSeparator = inputFile.endsWith(".csv") ? "," : ";";
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(inputFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split(recordSeparator);
                if (fields.length < 2 || fields[1].trim().length() == 0) {
                    continue;
                }
                if (EmailValidator.isValidEmail(fields[1].trim())) {
                    count++;
                }
            }
        } catch (IOException e) {
            System.err.println("Error: Input file " + inputFile + " not read: " + e);
            return -1;
        }
        return count;
    }
}
