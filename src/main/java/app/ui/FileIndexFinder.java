/*
 * Counts upward from a start index to find a name prefix + index + "x.txt" that is absent, either
 * locally in AppState.localFileDir or on the server at AppState.remoteFileUrl.
 */
package app.ui;

final class FileIndexFinder {
    // Returns the first index without a local file, or 0 after 200 tries
    static int findFreeFileIndex(int index, String prefix) {
        int tries = 0;

        do {
            if (!FolderFileCheck.exists(AppState.localFileDir, prefix + index + "x" + ".txt")) {
                return index;
            }

            ++index;
            ++tries;
        } while(tries <= 200);

        return 0;
    }

    static int findFreeFileIndexChecked(int index, String prefix) {
        int tries = 0;
        int answer = 0;

        do {
            boolean exists;
            // An unreachable name counts as free only once ConnectionCheck confirms the link.
            // Otherwise answer 1 exits, and any other answer moves on to the next index.
            if (!(exists = ServerFileCheck.isReachable(AppState.remoteFileUrl, prefix + index + "x" + ".txt"))) {
                if (ConnectionCheck.checkConnection()) {
                    return index;
                }

                answer = ExitPromptDialog.askExitConfirm("09generror");
            }

            if (answer == 1) {
                System.exit(0);
            } else {
                ++index;
                ++tries;
            }
        } while(tries <= 200);

        return 0;
    }
}
