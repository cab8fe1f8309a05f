package app.ui;

/**
 * Loads the letter download ("ldow") screen definition that ReportLauncher shows, once per
 * selection: its keys are registered and each record of AppLoader.recordStride fields from
 * AppLoader.nameOffset gives one entry name.
 */
public final class DownloadParser {

    private static int capacity = 20;
    private static String loadedSelection = "";
    private static String lastResult;
    static String[] names = new String[capacity];

    /**
     * Returns "pp04already" when the selection is unchanged (no forced reload), "error" when the
     * definition is missing, otherwise "pp04b".
     */
    static String loadDownloads(String client, String selection, String code, String session) {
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
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < capacity;
                position += AppLoader.recordStride) {
            names[index] = fields[position];
            PrefixIndex.indexByPrefix(names[index], code);
            index++;
        }
        java.util.Arrays.fill(names, index, names.length, null);
        return "pp04b";
    }
}
