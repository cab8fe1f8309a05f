package app.ui;

/**
 * Loads the text pages screen ("qtex") and registers its keys and page names. loadedKey is the
 * selection last loaded; the menu reset empties it so the next open loads again.
 */
public final class TextLoader {

    private static int capacity = 20;
    static String loadedKey = "";
    private static String lastResult;
    static String pageTitle = "";
    static String[] pageNames = new String[capacity];

    /**
     * Reads the "qtex" result file for the selection once: an unchanged selection only restores
     * the last result, unless forceReload is set. The header registers the file's keys; each
     * record of recordStride fields from nameOffset gives one name.
     */
    static String loadPages(String client, String selection, String code, String session) {
        AppLoader.errorCount = 0;
        if (!AppLoader.forceReload && loadedKey.equals(selection)) {
            AppLoader.lastResult = lastResult;
            return "pp04already";
        }
        String body = ResultFileLocator.findResultFile(selection, code, session);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        loadedKey = selection;
        String[] fields = body.split(";");
        AppLoader.keyAliasMap.put(fields[0], code);
        AppLoader.keyAliasMap.put(code.substring(0, 3), code);
        AppLoader.keyAliasMap.put(code.substring(0, 2), code);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        lastResult = fields[AppLoader.tokenIndex];
        pageTitle = fields[AppLoader.auxIndex];
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < capacity;
                position += AppLoader.recordStride) {
            pageNames[index] = fields[position];
            PrefixIndex.indexByPrefix(pageNames[index], code);
            index++;
        }
        java.util.Arrays.fill(pageNames, index, capacity, null);
        return "pp04b";
    }
}
