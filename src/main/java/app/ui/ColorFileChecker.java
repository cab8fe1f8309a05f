/*
 * Confirms that the colour file for AppLoader.colorCode exists, returning that code when it does
 * and "x" when it does not, either by checking the local folder or by polling the server.
 */
package app.ui;

public final class ColorFileChecker {
    static String checkColorFile() {
        String fileName = "ALLcolo000" + AppLoader.colorCode + ".txt";
        if (AppLoader.useLocalColors) {
            if (FolderFileCheck.exists(AppLoader.pbinBinDir5, fileName)) {
                return AppLoader.colorCode;
            }
            return "x";
        }
        int attempt = 0;
        // Loops while the server file is unreachable; a true connection check returns "x", and
        // otherwise a prompt answer of 1 exits the process.
        while (!ServerFileCheck.isReachable(AppLoader.pbinPath5, fileName)) {
            if (ConnectionCheck.checkConnection()) {
                return "x";
            }
            if (ExitPromptDialog.askExitConfirm("ucolo") == 1) {
                System.exit(0);
            }
        }
        return AppLoader.colorCode;
    }
}
