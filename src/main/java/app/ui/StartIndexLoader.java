/*
 * Fills starts with the "star" list and appends to each entry the value of its matching "leav"
 * entry, or "N" when there is none or its date is empty. Entries in both lists are a key, then
 * "QQQ", then the rest, and matching uses the part before the first "QQQ". Local index mode
 * instead copies a prepared file and adds a "****" marker.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Loads the "star" and "leav" index combinations.
 */
final class StartIndexLoader {

    static String[] starts = new String[AppSettings.maxEntries];
    static String[] leaves = new String[AppSettings.maxEntries];
    static int count;

    public static void load() {
        if (AppSettings.useLocalIndex) {
            String indexStr = FileTextReader.readConcatenated("", "c:/jdk/pbin/AAA/hdistart.txt");
            String[] parts = indexStr.split(";");
            count = parts.length;
            int a;
            for (a = 0; a < count; a++) {
                starts[a] = parts[a];
            }
            starts[a] = "****";
            return;
        }
        boolean loaded = false;
        while (!loaded) {
            // datas has the full entry capacity, independent of the star count.
            count = RemoteListFetcher.fetchList("star", starts, "N");
            String[] datas = new String[AppSettings.maxEntries];
            int leaveCount = RemoteListFetcher.fetchList("leav", datas, "N");
            String[] preField = new String[count];
            for (int a = 0; a < count; a++) {
                // Every star entry must contain "QQQ"; without it indexOf gives -1 and substring
                // throws.
                int pos = starts[a].indexOf("QQQ");
                preField[a] = starts[a].substring(0, pos);
            }
            Hashtable h = new Hashtable();
            for (int a = 0; a < leaveCount; a++) {
                int pos = datas[a].indexOf("QQQ");
                // A repeated leave key keeps only its last value.
                h.put(datas[a].substring(0, pos), datas[a].substring(pos + 3));
            }
            for (int a = 0; a < preField.length; a++) {
                String s2 = (String) h.get(preField[a]);
                // A leave record with the empty date "0000-00-00" has no leaving date.
                if (s2 == null || s2.startsWith("0000-00-00")) {
                    // Example: star entry "k1QQQx" with leave entry "k1QQQd" becomes "k1QQQxQQQd";
                    // with no leave entry it becomes "k1QQQxQQQN".
                    starts[a] = starts[a] + "QQQ" + "N";
                } else {
                    starts[a] = starts[a] + "QQQ" + s2;
                }
            }
            // The merge runs before the count and connection check, so a failed round repeats both
            // fetches and the merge.
            if (!AppSettings.useLocalIndex) {
                if (count != 0) {
                    boolean connOk = ConnectionCheck.checkConnection();
                    if (connOk) {
                        loaded = true;
                    } else {
                        int exitVal = ExitPromptDialog.askExitConfirm("POSSIBLE intrenet prev or current stdk error");
                        if (exitVal == 1) {
                            System.exit(0);
                        }
                    }
                } else {
                    int exitVal = ExitPromptDialog.askExitConfirm("POSSIBLE intrenet prev or current stdk error");
                    if (exitVal == 1) {
                        System.exit(0);
                    }
                }
            }
        }
    }
}
