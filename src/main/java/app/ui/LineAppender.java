/*
 * Rewrites a destination file as a copy of a source file without its first line, then appends the
 * given text encrypted with PasswordCipher and flattened to one line. The destination is
 * overwritten, not appended to. The result is the number of copied lines, or -1 when the source is
 * missing or empty.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

final class LineAppender {
    static int appendLineToFile(String sourcePath, String destinationPath, String text) {
        BufferedReader reader;
        String source = sourcePath;
        if (!PathCheck.exists(sourcePath)) {
            return -1;
        }
        String destination = destinationPath;
        int n = 0;
        String singleLine = "";
        // If encryption throws, singleLine stays empty and a blank line is appended.
        try {
            String encrypted = new PasswordCipher("ENCRYPTION-PASSPHRASE").encrypt(text);
            int n2 = encrypted.length();
            for (int i = 0; i < n2; ++i) {
                char c = encrypted.charAt(i);
                if (c == '\n' || c == '\r') continue;
                singleLine = singleLine + c;
            }
        }
        catch (Exception exception) {
            // empty catch block
        }
        try {
            FileReader fileReader = new FileReader(source);
            reader = new BufferedReader(fileReader);
            FileWriter fileWriter = new FileWriter(destination);
            BufferedWriter writer = new BufferedWriter(fileWriter);
            // the first line of the source is not copied
            String line = reader.readLine();
            // The destination has already been truncated when this returns.
            if (line == null) {
                return -1;
            }
            while ((line = reader.readLine()) != null) {
                // A three-line source gives 2, since the appended entry is not counted; after an
                // I/O error, n holds the lines copied so far.
                ++n;
                writer.write(line);
                writer.newLine();
            }
            writer.write(singleLine);
            writer.newLine();
            reader.close();
            writer.close();
        }
        catch (IOException ioException) {
            // empty catch block
        }
        catch (SecurityException securityException) {
            // empty catch block
        }
        return n;
    }
}
