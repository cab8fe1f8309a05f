/*
 * Builds indexEntries from the ids in the "iden" list that have no entry in the list named by tag.
 * Each kept id ends in "QQQN", and a "****" marker follows the last one. The id list stays in
 * static fields between calls and is fetched again only when AppLoader.finished is set, while the
 * tag's list is fetched on every call. In local index mode a prepared file replaces all of this.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Merges two index lists to determine used vs unused entries.
 */
final class IndexMerger {

    private static int keyCount;
    private static String[] idList = new String[AppSettings.maxEntries];
    private static int idCount;
    private static String[] keyList = new String[AppSettings.maxEntries];
    static String[] indexEntries = new String[AppSettings.maxEntries];
    static int entryCount;

    public static void buildIndex(String tag) {
        int a;
        if (AppSettings.useLocalIndex) {
            String s = FileTextReader.readConcatenated("", "c:/jdk/pbin/AAA/hdcheckindex.txt");
            String[] parts = s.split(";");
            entryCount = parts.length;
            for (a = 0; a < entryCount; a++) {
                indexEntries[a] = parts[a];
            }
            indexEntries[a] = "****";
            return;
        }
        a = 0;
        boolean loaded;
        // The id list is only fetched again when the finished flag is set
        if (AppLoader.finished) {
            AppLoader.finished = false;
            loaded = false;
        } else {
            // The previous call's idList and idCount are reused; before any fetch idCount is 0, so
            // the result is empty.
            loaded = true;
        }
        while (!loaded) {
            idCount = PtableLister.fetchFileList("iden", idList);
            if (!AppSettings.useLocalIndex) {
                if (idCount != 0 && ConnectionCheck.checkConnection()) {
                    loaded = true;
                } else {
                    a = ExitPromptDialog.askExitConfirm("POSSIBLE intrenet prev or current index error");
                }
            }
            // a holds the last exit prompt answer: 1 exits, and anything else retries.
            if (a == 1) {
                System.exit(0);
            }
        }
        keyCount = PtableLister.fetchFileList(tag, keyList);
        String[] s1 = new String[AppSettings.maxEntries];
        s1 = markUsedEntries(idList, keyList, keyCount, idCount,
                s1);
        entryCount = 0;
        // Example: ids A, B and C with tag keys B give AQQQN, BQQQY and CQQQN, so indexEntries
        // becomes AQQQN, CQQQN, **** with entryCount 2.
        for (a = 0; a < idCount; a++) {
            if (!s1[a].endsWith("Y")) {
                indexEntries[entryCount] = s1[a];
                entryCount++;
            }
        }
        indexEntries[entryCount] = "****";
    }

    private static String[] markUsedEntries(String[] idList,
                                            String[] keyList, int i, int j, String[] y) {
        // Matching compares whole strings, so an id counts as used only when a key is identical to
        // it; duplicate keys collapse into one.
        Hashtable indexTable = new Hashtable();
        for (int index = 0; index < i; index++) {
            indexTable.put(keyList[index], "X");
        }
        for (int index = 0; index < j; index++) {
            String key = idList[index];
            String value = (String) indexTable.get(key);
            if (value == null) {
                y[index] = (idList[index] + "QQQ" + "N");
            } else {
                y[index] = (idList[index] + "QQQ" + "Y");
            }
        }
        return y;
    }
}
