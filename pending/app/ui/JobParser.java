package app.ui;

/**
 * Loads the "jobd" job menu definition for EmployeeFrame: its title, the entry names (four header
 * captions, then a caption and a document link per job), each entry's text ("X" hides a job) and
 * width, and the number of jobs.
 */
public final class JobParser {

    private static int capacity = 44;
    private static String loadedSelection = "";
    private static String lastResult;
    static String jobAlias = "";
    static String[] itemIds = new String[capacity];
    static String[] itemNames = new String[capacity];
    static int[] itemLevels = new int[capacity];
    static int itemCount;

    /**
     * Reads the result file for the selection once: an unchanged selection only restores the last
     * result, unless forceReload is set. The header registers the file's keys; each record of
     * recordStride fields from nameOffset gives one entry. The entries after the four header ones
     * come in pairs, one pair per job.
     */
    static String loadJobs(String client, String selection, String code, String session) {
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
        jobAlias = fields[AppLoader.auxIndex];
        int index = 0;
        for (int position = AppLoader.nameOffset; position < fields.length && index < capacity;
                position += AppLoader.recordStride) {
            itemIds[index] = fields[position];
            PrefixIndex.indexByPrefix(itemIds[index], code);
            itemNames[index] = fields[position - AppLoader.nameOffset + AppLoader.subKeyOffset];
            itemLevels[index] = Integer.parseInt(fields[position - AppLoader.nameOffset + AppLoader.widthOffset]);
            index++;
        }
        itemCount = index > 4 ? (index - 4) / 2 : 0;
        return "pp04b";
    }
}
