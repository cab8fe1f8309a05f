package app.ui;

/**
 * Loads the "qfax" fax screen definition into FaxFrameTexts: the window title and the captions of
 * its page rows.
 */
public final class FaxSessionLoader {

    private static String loadedSelection = "";
    private static String lastResult;

    /**
     * Reads the "qfax" result file for the selection once: an unchanged selection only restores
     * the last result, unless forceReload is set. The header registers the file's keys; each
     * record of recordStride fields from nameOffset gives one page caption.
     */
    static String load(String client, String selection, String code, String session) {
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
        FaxFrameTexts.title = fields[AppLoader.auxIndex];
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < FaxFrameTexts.pageLabels.length;
                position += AppLoader.recordStride) {
            FaxFrameTexts.pageLabels[index] = fields[position];
            PrefixIndex.indexByPrefix(FaxFrameTexts.pageLabels[index], code);
            index++;
        }
        return "pp04b";
    }
}
