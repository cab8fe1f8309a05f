package app.ui;

/**
 * Loads the "repb" report batch list and registers its keys and report names.
 */
public final class ReportBatchLoader {

    private static int capacity = 20;
    private static String loadedSelection = "";
    private static String lastResult;
    private static String[] names = new String[capacity];

    /**
     * Reads the "repb" result file for the selection once: an unchanged selection only restores
     * the last result, unless forceReload is set. The header registers the file's keys; each
     * record of recordStride fields from nameOffset gives one name.
     */
    static String load(String client, String selection, String code, String session) {
        if (!AppLoader.forceReload && loadedSelection.equals(selection)) {
            AppLoader.lastResult = lastResult;
            return "pp04already";
        }
        AppLoader.errorCount = 0;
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
        return "pp04b";
    }
}
