/*
 * Fills entries with the "ni" list, read either from a local semicolon-separated file or through
 * RemoteListFetcher, and leaves the number read in count. The remote fetch repeats until it
 * returns at least one entry and ConnectionCheck passes, and each failure asks whether to exit.
 */
package app.ui;

/**
 * Loads the "ni" index from the remote list, or from a local file in local index mode.
 */
final class IndexInitializer {

    static String[] entries = new String[AppSettings.maxEntries];
    static String[] keys = new String[AppSettings.maxEntries];
    static int count = 0;

    public static void load() {
        count = 0;
        if (AppSettings.useLocalIndex) {
            String indexStr = FileTextReader.readConcatenated("", "c:/jdk/pbin/AAA/hdini.txt");
            String[] parts = indexStr.split(";");
            // An empty file still yields one empty piece. entries needs room for count pieces plus
            // the "****" marker written after them.
            count = parts.length;
            int a;
            for (a = 0; a < count; a++) {
                entries[a] = parts[a];
            }
            entries[a] = "****";
            return;
        }
        boolean loaded = false;
        while (!loaded) {
            count = RemoteListFetcher.fetchList("ni", entries, "N");
            if (!AppSettings.useLocalIndex) {
                if (count != 0) {
                    boolean connOk = ConnectionCheck.checkConnection();
                    if (connOk) {
                        loaded = true;
                    } else {
                        int exitVal = ExitPromptDialog.askExitConfirm("POSSIBLE internnet prev or current nink error");
                        // Answer 1 ends the program; any other answer runs the fetch again.
                        if (exitVal == 1) {
                            System.exit(0);
                        }
                    }
                } else {
                    int exitVal = ExitPromptDialog.askExitConfirm("POSSIBLE internnet prev or current nink error");
                    if (exitVal == 1) {
                        System.exit(0);
                    }
                }
            }
        }
    }

}
