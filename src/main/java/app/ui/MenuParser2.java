package app.ui;

/**
 * Loads the "lmen" letter menu: its title, entry names and entry texts ("X" hides an entry),
 * read by LetterWindow.
 */
public final class MenuParser2 {

    private static int capacity = 3;
    private static String loadedSelection = "";
    private static String lastResult;
    static String menuBase = "";
    static String[] menuKeys = new String[capacity];
    static String[] menuTexts = new String[capacity];

    /**
     * Reads the "lmen" result file for the selection once: an unchanged selection only restores
     * the last result, unless forceReload is set. The header registers the file's keys; each
     * record of recordStride fields from nameOffset gives one name and its text.
     */
    static String loadMenu(String client, String selection, String code, String session) {
        if (!AppLoader.forceReload && loadedSelection.equals(selection)) {
            AppLoader.lastResult = lastResult;
            return "pp04already";
        }
        String body = ResultFileLocator.findResultFile(selection, code, session);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        loadedSelection = selection;
        String[] fields = body.split(";");
        AppLoader.keyAliasMap.put(fields[0], code);
        AppLoader.keyAliasMap.put(code.substring(0, 3), code);
        AppLoader.keyAliasMap.put(code.substring(0, 2), code);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        lastResult = fields[AppLoader.tokenIndex];
        menuBase = fields[AppLoader.auxIndex];
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < capacity;
                position += AppLoader.recordStride) {
            menuKeys[index] = fields[position];
            PrefixIndex.indexByPrefix(menuKeys[index], code);
            menuTexts[index] = fields[position - AppLoader.nameOffset + AppLoader.subKeyOffset];
            index++;
        }
        return "pp04b";
    }
}
