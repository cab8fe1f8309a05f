/*
 * Resolves a "000t" text file for a code by trying the requested variant and then
 * AppLoader.fallbackCode, and returns its first line from the local folder or the server. Locally,
 * a miss on both names advances progress, records an error and returns "ZZ". Remotely, the lookup
 * repeats until one of the names is found, with an exit prompt between passes.
 */
package app.ui;

final class CtbFileFetcher {
    /**
     * Holds the name of the last file tried and is kept between calls; after a lookup it holds the
     * name that was found, or the fallback name.
     */
    private static String currentFile;

    // Looks for the file with the given variant first, then with the fallback code.
    static String fetchCtbFile(String code, String variant) {
        // Cleared on every call, so an error level set by an earlier step does not stay in place.
        AppLoader.errorLevel = 0;
        if (AppLoader.useLocalCtbFiles) {
            String variantCopy = variant;
            String codeCopy = code;
            // For code "12" and variant "b" the first name is "000t12b.txt", and the fallback name
            // replaces "b" with AppLoader.fallbackCode.
            currentFile = "000t" + codeCopy + variantCopy + ".txt";
            int found;
            if (FolderFileCheck.exists(AppLoader.tbBinDir, currentFile)) {
                found = 1;
            } else {
                currentFile = "000t" + codeCopy + AppLoader.fallbackCode + ".txt";
                if (FolderFileCheck.exists(AppLoader.tbBinDir, currentFile)) {
                    found = 1;
                } else {
                    ProgressAdvancer.advanceTo(AppLoader.ctbProgressStep);
                    found = 0;
                }
            }
            if (found == 0) {
                // Returns "ZZ", the marker the other fetchers also return for a missing file.
                ErrorRecorder.recordError(992, 995);
                return "ZZ";
            }
            return FirstLineReader.readFirstLineConverted(AppLoader.tbBinDir, currentFile);
        }
        int exitCode = 0;
        while (true) {
            String variantCopy = variant;
            String codeCopy = code;
            currentFile = "000t" + codeCopy + variantCopy + ".txt";
            int found;
            if (ServerFileCheck.isReachable(AppLoader.tbPath, currentFile)) {
                found = 1;
            } else {
                currentFile = "000t" + codeCopy + AppLoader.fallbackCode + ".txt";
                if (ServerFileCheck.isReachable(AppLoader.tbPath, currentFile)) {
                    found = 1;
                } else {
                    ProgressAdvancer.advanceTo(AppLoader.ctbProgressStep);
                    found = 0;
                }
            }
            if (found == 1) {
                return UrlFirstLineReader.fetchFirstLine(AppLoader.tbPath, currentFile);
            }
            // exitCode keeps its value across passes and only the prompt sets it; the dialog
            // branch leaves it unchanged and the loop runs again.
            if (!ConnectionCheck.checkConnection()) {
                exitCode = ExitPromptDialog.askExitConfirm("ctb" + code);
            } else {
                HtmlExitDialog.showExit("ctb error " + code);
            }
            if (exitCode == 1) {
                System.exit(0);
            }
        }
    }
}
