/*
 * Reads the "repr" result line and splits it on semicolons. The header's first and second values
 * are stored in AppSettings.valueByType and secondByType under "repr", and the next page goes into
 * resultPage. Both keys, plus "rep" and "re", are mapped to "repr" in keyTypeMap. Every
 * rowFieldCount-wide block after rowNameOffset fills one index of the name, value, level, cost and
 * time arrays. Each non-empty alias in that block is mapped to the block's index as a string, so a
 * later lookup of the alias yields the row.
 */
package app.ui;

/**
 * Parses the "repr" reply and registers its lookup keys.
 */
public final class RepairReplyParser {

    static String[] itemNames = new String[AppSettings.repairSlotCount];
    static String[] itemValues = new String[AppSettings.repairSlotCount];
    static int[] itemLevels = new int[AppSettings.repairSlotCount];
    static int itemCount;
    private static int[] itemCosts = new int[AppSettings.repairSlotCount];
    private static int[] itemTimes = new int[AppSettings.repairSlotCount];
    private static String firstKey;
    private static String secondKey;
    private static String firstValue;
    private static String secondValue;
    static String tag;

    /**
     * @return "error" if the reply could not be read, otherwise "pp04b"
     */
    static String parseReply(String raw, String contentType, String expectedLine, String saveFile) {
        String line = ResultFileLocator.findResultFile(contentType, expectedLine, saveFile);
        // When errorState is positive after the lookup, the result is "error" and the arrays and
        // maps keep their earlier contents.
        if (AppSettings.errorState > 0) {
            return "error";
        }

	// Register key→value mappings for lookups
	String alias = "repr";
        String fields[] = line.split(";");
        // For example, with 12 header fields, 6 fields per row and a 108-field line, ((108 - 12) /
        // 6 - 4) / 2 = (16 - 4) / 2 = 6. Integer division drops any remainder at each step.
        itemCount = ((fields.length - AppSettings.headerFieldCount) / AppSettings.rowFieldCount - 4) / 2;

        firstKey = fields[0];
        secondKey = fields[AppSettings.secondKeyIndex];
        firstValue = fields[AppSettings.firstValueIndex];
        secondValue = fields[AppSettings.secondValueIndex];
        AppSettings.valueByType.put(alias, firstValue);
        AppSettings.secondByType.put(alias, secondValue);
        AppSettings.resultPage = fields[AppSettings.nextPageIndex];
        tag = fields[AppSettings.tagIndex];

        AppSettings.keyTypeMap.put(firstKey, alias);
        AppSettings.keyTypeMap.put(secondKey, alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 3), alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 2), alias);

        int len = fields.length;
        int i = 0;
        int j = 0;
        for (int start = AppSettings.rowNameOffset; start < len; start += AppSettings.rowFieldCount) {
            itemNames[i] = fields[AppSettings.rowNameOffset + j];
            PrefixIndex.indexByPrefix(itemNames[i], alias);
            if ((fields[AppSettings.rowValueOffset + j] != null)) {
                itemValues[i] = fields[AppSettings.rowValueOffset + j];
            }

            // A level, cost or time field that is not a decimal integer throws
            // NumberFormatException out of the method. By then the header fields, the maps and any
            // earlier rows have already been updated.
            itemLevels[i] = Integer.parseInt(fields[AppSettings.rowLevelOffset + j]);
            itemCosts[i] = Integer.parseInt(fields[AppSettings.rowCostOffset + j]);
            itemTimes[i] = Integer.parseInt(fields[AppSettings.rowTimeOffset + j]);

            if (fields[AppSettings.firstAliasOffset + j].length() > 0) {
                String indexStr = (" " + i).substring(1);
                AppSettings.keyTypeMap.put(fields[AppSettings.firstAliasOffset + j], indexStr);
            }
            if (fields[AppSettings.secondAliasOffset + j].length() > 0) {
                String indexStr = (" " + i).substring(1);
                AppSettings.keyTypeMap.put(fields[AppSettings.secondAliasOffset + j], indexStr);
            }
            if (fields[AppSettings.thirdAliasOffset + j].length() > 0) {
                String indexStr = (" " + i).substring(1);
                AppSettings.keyTypeMap.put(fields[AppSettings.thirdAliasOffset + j], indexStr);
            }
            i++;
            // Moving j by rowFieldCount each pass keeps every offset pointing into row i; with
            // rowFieldCount 6, row 3 reads its cost at rowCostOffset + 18.
            j = AppSettings.rowFieldCount * i;
        }
        return "pp04b";
    }
}
