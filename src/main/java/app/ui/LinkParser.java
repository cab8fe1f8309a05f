package app.ui;

/**
 * Loads the "link" screen definition: its title, the entry names MainFrame4 shows as captions and
 * tool tips, and each entry's field width.
 */
public final class LinkParser {

    private static int capacity = 18;
    private static String loadedSelection = "";
    private static String lastResult;
    static String linkBase = "";
    static String[] linkKeys = new String[capacity];
    static int[] linkSizes = new int[capacity];

    /**
     * Reads the result file for the selection once: an unchanged selection only restores the last
     * result, unless forceReload is set. The header registers the file's keys; each record of
     * recordStride fields from nameOffset gives one name and its width.
     */
    static String loadLinks(String client, String selection, String code, String session) {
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
        linkBase = fields[AppLoader.auxIndex];
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < capacity;
                position += AppLoader.recordStride) {
            linkKeys[index] = fields[position];
            PrefixIndex.indexByPrefix(linkKeys[index], code);
            linkSizes[index] = Integer.parseInt(fields[position - AppLoader.nameOffset + AppLoader.widthOffset]);
            index++;
        }
        return "pp04b";
    }
}
