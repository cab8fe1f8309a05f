package app.ui;

/**
 * Parses the "jobd" job menu reply for EmployeeFrame and registers its lookup keys, as
 * RepairReplyParser does for "repr": the title, the entry names (four header captions, then a
 * caption and a document link per job), each entry's text ("X" hides a job) and width, and the
 * number of jobs.
 */
public final class JobParser {

    static String[] itemIds = new String[AppSettings.repairSlotCount];
    static String[] itemNames = new String[AppSettings.repairSlotCount];
    static int[] itemLevels = new int[AppSettings.repairSlotCount];
    static int itemCount;
    static String jobAlias;

    /**
     * @return "error" if the reply could not be read, otherwise "pp04b"
     */
    static String loadJobs(String client, String contentType, String expectedLine, String saveFile) {
        String line = ResultFileLocator.findResultFile(contentType, expectedLine, saveFile);
        if (AppSettings.errorState > 0) {
            return "error";
        }
        String alias = "jobd";
        String fields[] = line.split(";");
        // Rows after the header, less the four caption rows, taken in pairs.
        itemCount = ((fields.length - AppSettings.headerFieldCount) / AppSettings.rowFieldCount - 4) / 2;
        String firstKey = fields[0];
        String secondKey = fields[AppSettings.secondKeyIndex];
        AppSettings.valueByType.put(alias, fields[AppSettings.firstValueIndex]);
        AppSettings.secondByType.put(alias, fields[AppSettings.secondValueIndex]);
        AppSettings.resultPage = fields[AppSettings.nextPageIndex];
        jobAlias = fields[AppSettings.tagIndex];
        AppSettings.keyTypeMap.put(firstKey, alias);
        AppSettings.keyTypeMap.put(secondKey, alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 3), alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 2), alias);
        int len = fields.length;
        int i = 0;
        int j = 0;
        for (int start = AppSettings.rowNameOffset; start < len; start += AppSettings.rowFieldCount) {
            itemIds[i] = fields[AppSettings.rowNameOffset + j];
            PrefixIndex.indexByPrefix(itemIds[i], alias);
            itemNames[i] = fields[AppSettings.rowValueOffset + j];
            itemLevels[i] = Integer.parseInt(fields[AppSettings.rowLevelOffset + j]);
            String indexStr = "" + i;
            if (fields[AppSettings.firstAliasOffset + j].length() > 0) {
                AppSettings.keyTypeMap.put(fields[AppSettings.firstAliasOffset + j], indexStr);
            }
            if (fields[AppSettings.secondAliasOffset + j].length() > 0) {
                AppSettings.keyTypeMap.put(fields[AppSettings.secondAliasOffset + j], indexStr);
            }
            if (fields[AppSettings.thirdAliasOffset + j].length() > 0) {
                AppSettings.keyTypeMap.put(fields[AppSettings.thirdAliasOffset + j], indexStr);
            }
            i++;
            j = AppSettings.rowFieldCount * i;
        }
        return "pp04b";
    }
}
