/*
 * Fetches the first line of a text file whose name joins the four arguments, so "a", "b", "c", "d"
 * gives "abcd.txt". The line is read locally or from the server, and remote fetches repeat until
 * the line no longer starts with "ZZ".
 */
package app.ui;

final class CdefFileFetcher {
    static String fetchCdefFile(String first, String second, String third, String fourth) {
        String fileName = first + second + third + fourth + ".txt";
        if (AppLoader.useLocalCdefFiles) {
            return FirstLineReader.readFirstLineConverted(AppLoader.pbinBinDir6, fileName);
        }
        int exitCode = 0;
        String result;
        // After each failed fetch, a failed connection check opens the exit prompt and any other
        // result shows the exit dialog and tries again; only a prompt answer of 1 ends the
        // process.
        while ((result = UrlFirstLineReader.fetchFirstLine(AppLoader.pbinPath6, fileName)).startsWith("ZZ")) {
            if (!ConnectionCheck.checkConnection()) {
                exitCode = ExitPromptDialog.askExitConfirm("cdef error");
            } else {
                HtmlExitDialog.showExit("cdef error");
            }
            if (exitCode == 1) {
                System.exit(0);
            }
        }
        return result;
    }
}
