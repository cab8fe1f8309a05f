/*
 * Replaces a file's contents with the text encrypted by PasswordCipher, written as a single line
 * after carriage returns and line feeds are removed from the ciphertext.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

final class TextFileWriter2 {
    static int writeTextFile(String fileName, String text) {
        String path = fileName;
        String singleLine = "";
        // A failed encryption leaves singleLine empty, so the file gets just a line break.
        try {
            String encrypted = new PasswordCipher("ENCRYPTION-PASSPHRASE").encrypt(text);
            int n = encrypted.length();
            for (int i = 0; i < n; ++i) {
                char c = encrypted.charAt(i);
                if (c == '\n' || c == '\r') continue;
                singleLine = singleLine + c;
            }
        }
        catch (Exception exception) {
            // empty catch block
        }
        BufferedWriter bufferedWriter = null;
        try {
            FileWriter fileWriter = new FileWriter(path);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(singleLine);
            bufferedWriter.newLine();
            bufferedWriter.close();
        }
        catch (IOException ioException) {
            // empty catch block
        }
        catch (SecurityException securityException) {
            // empty catch block
        }
        // Always returns 0, even when opening or writing the file failed.
        return 0;
    }
}
