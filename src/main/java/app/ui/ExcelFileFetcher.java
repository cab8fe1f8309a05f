/*
 * Resolves an "ALLexcel" text file for a code, first with the requested variant and then with
 * AppLoader.fallbackCode, and returns its first line from the local folder or the server. A local
 * miss advances progress, records an error, shows the exit dialog and returns "ZZ". A remote miss
 * repeats the lookup, prompting between passes, until a name is found or the user exits.
 */
package app.ui;

final class ExcelFileFetcher {
    /**
     * Holds the last file name tried; both branches share it and it is kept between calls.
     */
    private static String currentFile;

    static String fetchExcelFile(String code, String variant) {
        // Cleared at the start of each call so an error level set earlier does not remain.
        AppLoader.errorLevel = 0;
        if (AppLoader.useLocalExcelFiles) {
            String variantCopy = variant;
            String codeCopy = code;
            // For code "7" and variant "a" this gives "ALLexcel7a.txt"; the fallback name is
            // "ALLexcel7" plus AppLoader.fallbackCode.
            currentFile = "ALLexcel" + codeCopy + variantCopy + ".txt";
            int found;
            if (FolderFileCheck.exists(AppLoader.exBinDir, currentFile)) {
                found = 1;
            } else {
                currentFile = "ALLexcel" + codeCopy + AppLoader.fallbackCode + ".txt";
                if (FolderFileCheck.exists(AppLoader.exBinDir, currentFile)) {
                    found = 1;
                } else {
                    ProgressAdvancer.advanceTo(AppLoader.excelProgressStep);
                    found = 0;
                }
            }
            if (found == 0) {
                ErrorRecorder.recordError(992, 995);
                // Unlike the ctb fetcher, this local branch shows the exit dialog before it
                // returns "ZZ".
                HtmlExitDialog.showExit("HD exl error " + code);
                return "ZZ";
            }
            return FirstLineReader.readFirstLineConverted(AppLoader.exBinDir, currentFile);
        }
        int exitCode = 0;
        while (true) {
            String variantCopy = variant;
            String codeCopy = code;
            currentFile = "ALLexcel" + codeCopy + variantCopy + ".txt";
            int found;
            if (ServerFileCheck.isReachable(AppLoader.exPath, currentFile)) {
                found = 1;
            } else {
                currentFile = "ALLexcel" + codeCopy + AppLoader.fallbackCode + ".txt";
                if (ServerFileCheck.isReachable(AppLoader.exPath, currentFile)) {
                    found = 1;
                } else {
                    ProgressAdvancer.advanceTo(AppLoader.excelProgressStep);
                    found = 0;
                }
            }
            if (found == 1) {
                return UrlFirstLineReader.fetchFirstLine(AppLoader.exPath, currentFile);
            }
            // Only a prompt answer of 1 exits; the dialog branch leaves exitCode as it was and the
            // loop runs again.
            if (!ConnectionCheck.checkConnection()) {
                exitCode = ExitPromptDialog.askExitConfirm("exl" + code);
            } else {
                HtmlExitDialog.showExit("exl error " + code);
            }
            if (exitCode == 1) {
                System.exit(0);
            }
        }
    }
}
