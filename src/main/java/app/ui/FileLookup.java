/*
 * Reads the template text file named by a token and applies the token's words to SettingsFlags.
 */
package app.ui;

/**
 * Reads the text file named by a token.
 */
final class FileLookup {

    static String fetchFile(String token) {
        AppSettings.fileLookupUsed = true;
        int spaceIdx = token.indexOf(" ");
        String fileName;
        if (spaceIdx < 0) {
            // The name skips the token's first two characters and stops at the first space:
            // "xxnote a b" reads note.txt.
            fileName = token.substring(2) + ".txt";
        } else {
            fileName = token.substring(2, spaceIdx) + ".txt";
        }
        String content = FileTextReader.readFileWithNewlines(AppConfig.templatesDir, fileName);
        if (content.startsWith("ZZ")) {
            NotAvailableDialog.showNotice(" " + fileName);
            return "ZZ";
        }
        SettingsFlags.applyTokens(token.split(" "));
        return content;
    }
}
