/*
 * Reads the first line of a text file from a per-name folder, locally or from the server, and
 * returns "ZZ" when the file is missing or the remote wait is given up. The folder argument names
 * the file and the name argument names the directory: folder "ab" with name "q" reads "abx.txt"
 * under localTextRoot or remoteTextRoot plus "q/".
 */
package app.ui;

public final class TextLoader3 {
    static String loadText(String folder, String name) {
        String localDir = AppConfig.localTextRoot + name + "/";
        String remoteDir = AppConfig.remoteTextRoot + name + "/";
        String fileName = new StringBuilder().append(folder).append("x").append(".txt").toString();
        if (AppLoader.useLocalTexts) {
            if (!FolderFileCheck.exists(localDir, fileName)) {
                return "ZZ";
            }
            return FirstLineReader.readFirstLineConverted(localDir, fileName);
        }
        int attempt = 0;
        // Waits for the remote file until the check gives up or the user chooses to exit.
        while (!ServerFileCheck.isReachable(remoteDir, fileName)) {
            if (ConnectionCheck.checkConnection()) {
                return "ZZ";
            }
            if (ExitPromptDialogAlt.askExitConfirmAlt("pc " + folder) == 1) {
                System.exit(0);
            }
        }
        return UrlFirstLineReader.fetchFirstLine(remoteDir, fileName);
    }
}
