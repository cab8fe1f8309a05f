/*
 * Fills entries with the "iden" list, either from a local semicolon-separated file followed by a
 * "****" marker, or fetched remotely with the "Y" option. The remote branch loops until a
 * non-empty list arrives over a working connection, offering to exit after each failure.
 */
package app.ui;

/**
 * Loads the "iden" index through the remote list fetcher, or from a local file in local index mode.
 */
final class IndexLoader2 {

    static String[] entries = new String[AppSettings.maxEntries];
    static int count;

    public static void load() {
        if (AppSettings.useLocalIndex) {
            // Local file mode
            String s = FileTextReader.readConcatenated("", "c:/jdk/pbin/AAA/hdiindex.txt");
            String[] parts = s.split(";");
            count = parts.length;
            int a;
            for (a = 0; a < count; a++) {
                entries[a] = parts[a];
            }
            // After the loop a equals count, so the marker lands just past the last piece; the
            // file must hold fewer than maxEntries pieces for it to fit.
            entries[a] = "****";
            return;
        }
        boolean loaded = false;
        while (!loaded) {
            count = RemoteListFetcher.fetchList("iden", entries, "Y");
            if (!AppSettings.useLocalIndex) {
                if (count != 0) {
                    boolean connOk = ConnectionCheck.checkConnection();
                    if (connOk) {
                        loaded = true;
                    } else {
                        int exitVal = ExitPromptDialog.askExitConfirm("POSSIBLE intrenet prev or current index error");
                        // Only answer 1 exits; otherwise the fetch is retried.
                        if (exitVal == 1) {
                            System.exit(0);
                        }
                    }
                } else {
                    int exitVal = ExitPromptDialog.askExitConfirm("POSSIBLE intrenet prev or current index error");
                    if (exitVal == 1) {
                        System.exit(0);
                    }
                }
            }
        }
    }
}
