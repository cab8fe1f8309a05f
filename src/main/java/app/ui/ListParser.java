package app.ui;

/**
 * Loads a list screen's definition ("alis" and the list screen TransactionRouter opens): its
 * title and the entry names MainFrame11 shows as captions.
 */
public final class ListParser {

    private static int capacity = 6;
    private static String lastResult;
    static String listLastKey = "";
    static String listBase = "";
    static String[] listKeys = new String[capacity];

    /**
     * Reads the result file for the selection and code once: an unchanged selection and code only
     * restore the last result, unless forceReload is set. The header registers the file's keys;
     * each record of recordStride fields from nameOffset gives one name.
     */
    static String loadList(String client, String selection, String code, String session) {
        AppLoader.errorCount = 0;
        if (!AppLoader.forceReload && listLastKey.equals(selection + code)) {
            AppLoader.lastResult = lastResult;
            return "pp04already";
        }
        String body = ResultFileLocator.findResultFile(selection, code, session);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        listLastKey = selection + code;
        String[] fields = body.split(";");
        AppLoader.keyAliasMap.put(fields[0], code);
        AppLoader.keyAliasMap.put(code.substring(0, 3), code);
        AppLoader.keyAliasMap.put(code.substring(0, 2), code);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        lastResult = fields[AppLoader.tokenIndex];
        listBase = fields[AppLoader.auxIndex];
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < capacity;
                position += AppLoader.recordStride) {
            listKeys[index] = fields[position];
            PrefixIndex.indexByPrefix(listKeys[index], code);
            index++;
        }
        return "pp04b";
    }
}
