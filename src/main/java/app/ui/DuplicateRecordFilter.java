/*
 * Splits one delimited file into two. The first line for each second-field value goes to
 * acceptFile, and each later line with that value goes to dupFile. Both output files are rewritten
 * from empty, and lines keep their input order within each file.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;

/** Writes records with a new second field to acceptFile and repeated ones to dupFile; returns the duplicate count, or -1 if the input file is missing. */
final class DuplicateRecordFilter {

    static int removeDuplicates(String inputFile, String acceptFile, String dupFile) {
        String recordSeparator;
        FileReader reader;
        BufferedReader bufReader;
        FileWriter writer;
        BufferedWriter bufWriter;
        FileWriter writer2;
        BufferedWriter bufWriter2;
        String line;
        String[] fields;
        String field;
        int duplicateCount;
        Hashtable seenFields;
        seenFields = new Hashtable();
        reader = null;
        bufReader = null;
        writer = null;
        bufWriter = null;
        writer2 = null;
        bufWriter2 = null;
        field = "";
        // A missing input sets AppLoader.fileErrorCode to 1 and returns before either output file
        // is opened.
        if (!PathCheck.exists(inputFile)) {
            AppLoader.fileErrorCode = 1;
            System.err.println("Error: Input file " + inputFile + " not Found");
            return -1;
        }
        // Only names ending ".csv" use commas; any other name, ".CSV" included, splits on
        // semicolons.
        if (inputFile.endsWith(".csv")) {
            recordSeparator = ",";
        }
        else {
            recordSeparator = ";";
        }
        duplicateCount = 0;
        try {
            reader = new FileReader(inputFile);
            bufReader = new BufferedReader(reader);
            writer = new FileWriter(acceptFile);
            bufWriter = new BufferedWriter(writer);
            writer2 = new FileWriter(dupFile);
            bufWriter2 = new BufferedWriter(writer2);
            while ((line = bufReader.readLine()) != null) {
                // split drops trailing empty fields, so "a," yields one field and takes the
                // short-line branch.
                fields = line.split(recordSeparator);
                // A line with fewer than two fields is written to acceptFile on its own line,
                // and the previous key is put into the table again.
                if (fields.length < 2) {
                    seenFields.put(field, "x");
                    bufWriter.write(line);
                    bufWriter.newLine();
                    continue;
                }
                field = fields[1];
                // Example with commas: "a,1", "b,2", "c,1" puts the first two lines in acceptFile
                // and "c,1" in dupFile, and the method returns 1.
                if (((String) seenFields.get(field)) == null) {
                    seenFields.put(field, "x");
                    bufWriter.write(line);
                    bufWriter.newLine();
                    continue;
                }
                duplicateCount++;
                bufWriter2.write(line);
                bufWriter2.newLine();
            }
            System.out.print("dpicate trecords deleted " + duplicateCount);
            bufReader.close();
            bufWriter.close();
            bufWriter2.close();
        } catch (IOException e) {

        } catch (SecurityException e) {
        }
        // An I/O or security error ends the loop silently, and the duplicates counted so far are
        // returned.
        return duplicateCount;
    }
}
