package app.ui;

/**
 * Loads the "qpdfi" screen (image to PDF): its title and item labels, read by ImageToPdfFrame.
 */
public final class ProfileLoaderEight {

    private static int capacity = 20;
    static String currentInput = "";
    private static String lastResult;
    static String extraInfo = "";
    static String[] itemNames = new String[capacity];

    /**
     * Reads the "qpdfi" result file for the selection once: an unchanged selection only restores
     * the last result, unless forceReload is set. The header registers the file's keys; each
     * record of recordStride fields from nameOffset gives one name.
     */
    static String loadConfig(String client, String selection, String code, String session) {
        AppLoader.errorCount = 0;
        if (!AppLoader.forceReload && currentInput.equals(selection)) {
            AppLoader.lastResult = lastResult;
            return "pp04already";
        }
        String body = ResultFileLocator.findResultFile(selection, code, session);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        currentInput = selection;
        String[] fields = body.split(";");
        AppLoader.keyAliasMap.put(fields[0], code);
        AppLoader.keyAliasMap.put(code.substring(0, 3), code);
        AppLoader.keyAliasMap.put(code.substring(0, 2), code);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        lastResult = fields[AppLoader.tokenIndex];
        extraInfo = fields[AppLoader.auxIndex];
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < capacity;
                position += AppLoader.recordStride) {
            itemNames[index] = fields[position];
            PrefixIndex.indexByPrefix(itemNames[index], code);
            index++;
        }
        java.util.Arrays.fill(itemNames, index, capacity, null);
        return "pp04b";
    }
}
