/*
 * Reads a short key from a file. The file's bytes in a limited range are counted, the first ones
 * are skipped by an offset built from AppLoader.keyPrefix, and the rest are appended to that
 * prefix.
 */
package app.ui;

import java.io.FileInputStream;
import java.io.IOException;

final class FileContents {

    /** Returns the key prefix followed by printable characters of the file read past an offset taken from the prefix digits; "ZZ" if the file is missing. */
    static String readKeyFile(String filePath) {
        FileInputStream fis;
        String digitsOnlyText;
        char ch;
        int currentChar;
        String result = "";
        int charCount = 0;
        int offset2 = 0;
        int MAX_CHARS = 200;
        if (!PathCheck.exists(filePath)) {
            AppLoader.fileErrorCode = 1;
            return "ZZ";
        }
        try {
            fis = new FileInputStream(filePath);
            digitsOnlyText = "";
            for (int i = 0; i < AppLoader.keyPrefix.length(); i++) {
                ch = AppLoader.keyPrefix.charAt(i);
                // Keeps only '0' to '9'. A prefix with no digits makes parseInt below throw
                // NumberFormatException, which is not caught here.
                if (ch > '/' && ch < ':') {
                    digitsOnlyText = digitsOnlyText + ch;
                }
            }
            // Example: prefix "K12" gives an offset of 17 without zsetup.txt and 22 with it.
            if (PathCheck.exists(AppConfig.baseDirPbin + "zsetup.txt")) {
                offset2 = Integer.parseInt(digitsOnlyText) + 10;
            } else {
                offset2 = Integer.parseInt(digitsOnlyText) + 5;
            }
            while ((currentChar = fis.read()) != -1) {
                if (charCount > MAX_CHARS) {
                    break;
                }
                // Only byte values 41 to 119 are counted, at most 201 of them, so with offset 17
                // up to 184 characters are appended.
                if (currentChar > 40 && currentChar < 120) {
                    charCount++;
                    if (charCount > offset2) {
                        ch = (char) currentChar;
                        result = result + ch;
                    }
                }
            }
            fis.close();
        } catch (IOException e) {
        } catch (SecurityException e) {
        }
        return AppLoader.keyPrefix + result;
    }
}
