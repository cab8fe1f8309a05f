/*
 * Overwrites a file with 100 copies of the text encrypted by PasswordCipher, each followed by a
 * line break. Returns 0 on success, or -1 when opening or writing fails.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

final class RepeatLineWriter {
    static int writeRepeatedLines(String fileName, String text) {
        BufferedWriter bufferedWriter;
        String path = fileName;
        String encrypted = "";
        try {
            PasswordCipher encrypter = new PasswordCipher("ENCRYPTION-PASSPHRASE");
            // Line breaks inside the ciphertext are kept, so one copy can span several lines; a
            // failed encryption writes 100 empty lines.
            encrypted = encrypter.encrypt(text);
        }
        catch (Exception exception) {
            // empty catch block
        }
        try {
            FileWriter fileWriter = new FileWriter(path);
            bufferedWriter = new BufferedWriter(fileWriter);
            for (int i = 0; i != 100; ++i) {
                bufferedWriter.write(encrypted);
                bufferedWriter.newLine();
            }
            bufferedWriter.close();
            return 0;
        }
        catch (IOException ioException) {
            return -1;
        }
        catch (SecurityException securityException) {
            return -1;
        }
    }
}
