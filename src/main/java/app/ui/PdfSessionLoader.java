package app.ui;

/**
 * Loads the "qpdf" screen (file convert) and registers its keys; its title and entry names go to
 * ProfileLoaderSeven, which FileConvertWindow reads.
 */
public final class PdfSessionLoader {

    private static int capacity = 20;
    private static String lastResult;

    /**
     * Reads the "qpdf" result file for the selection once: an unchanged selection only restores
     * the last result, unless forceReload is set. The header registers the file's keys; each
     * record of recordStride fields from nameOffset gives one name.
     */
    static String load(String client, String selection, String code, String session) {
        if (!AppLoader.forceReload && ProfileLoaderSeven.currentInput.equals(selection)) {
            AppLoader.lastResult = lastResult;
            return "pp04already";
        }
        String body = ResultFileLocator.findResultFile(selection, code, session);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        ProfileLoaderSeven.currentInput = selection;
        String[] fields = body.split(";");
        AppLoader.keyAliasMap.put(fields[0], code);
        AppLoader.keyAliasMap.put(code.substring(0, 3), code);
        AppLoader.keyAliasMap.put(code.substring(0, 2), code);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        lastResult = fields[AppLoader.tokenIndex];
        ProfileLoaderSeven.extraInfo = fields[AppLoader.auxIndex];
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < capacity;
                position += AppLoader.recordStride) {
            ProfileLoaderSeven.itemNames[index] = fields[position];
            PrefixIndex.indexByPrefix(ProfileLoaderSeven.itemNames[index], code);
            index++;
        }
        return "pp04b";
    }
}
