/*
 * Reads the first line of a text file named prefix plus suffix from a subfolder. Locally it reads
 * without an existence check; remotely it retries while the result starts with "ZZ".
 */
package app.ui;

final class RetryTextLoader {
    static String loadTextWithRetry(String folder, String prefix, String suffix) {
        String fileName = prefix + suffix + ".txt";
        if (AppLoader.useLocalCathTexts) {
            return FirstLineReader.readFirstLineConverted(AppLoader.catCatBinDir2 + folder + "/", fileName);
        }
        int attempt = 0;
        String result;
        while ((result = UrlFirstLineReader.fetchFirstLine(AppLoader.catCatPath2 + folder + "/", fileName)).startsWith("ZZ")) {
            // A true connection check gives up and returns "ZZ"; otherwise a prompt answer of 1
            // exits.
            if (ConnectionCheck.checkConnection()) {
                return "ZZ";
            }
            if (ExitPromptDialog.askExitConfirm("cath error") == 1) {
                System.exit(0);
            }
        }
        return result;
    }
}
