package app.ui;

/**
 * Loads the "qtra1" transfer screen definition for OpenSearchFrame: its title and the captions
 * of its entries.
 */
public final class FirstTransferLoader {

    private static int capacity = 20;
    private static String lastResult;
    static String transferTitle = "";
    static String[] transferNames = new String[capacity];

    /**
     * Reads the "qtra1" result file for the selection once: an unchanged selection only restores
     * the last result, unless forceReload is set. The header registers the file's keys; each
     * record of recordStride fields from nameOffset gives one caption.
     */
    static String load(String client, String selection, String code, String session) {
        if (!AppLoader.forceReload && TransLoader1.loadedKey.equals(selection)) {
            AppLoader.lastResult = lastResult;
            return "pp04already";
        }
        // The count of failed lookups is cleared first, as the loaders that read it after their own lookup do.
        AppLoader.errorCount = 0;
        String body = ResultFileLocator.findResultFile(selection, code, session);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        TransLoader1.loadedKey = selection;
        String[] fields = body.split(";");
        AppLoader.keyAliasMap.put(fields[0], code);
        AppLoader.keyAliasMap.put(code.substring(0, 3), code);
        AppLoader.keyAliasMap.put(code.substring(0, 2), code);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        lastResult = fields[AppLoader.tokenIndex];
        // the open search window reads them as TransLoader1's
        TransLoader1.sourceTag = transferTitle = fields[AppLoader.auxIndex];
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < capacity;
                position += AppLoader.recordStride) {
            transferNames[index] = fields[position];
            PrefixIndex.indexByPrefix(transferNames[index], code);
            index++;
        }
        return "pp04b";
    }
}
