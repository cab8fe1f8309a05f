package app.ui;

/**
 * Parses the fallback record's header and its fixed-size record groups into static arrays and
 * alias maps.
 */
public final class RecordIndex {

    static String[] recordNames = new String[Constants.recordCapacity];
    static String[] recordCodes = new String[Constants.recordCapacity];
    private static int[] startOffsets = new int[Constants.recordCapacity];
    private static int[] recordLengths = new int[Constants.recordCapacity];
    private static int[] recordCounts = new int[Constants.recordCapacity];
    static int recordTotal;
    private static String headerSerial;
    private static String headerCode;
    private static String headerLabel;
    static String headerDate;
    static String headerStatus;

    /**
     * Returns "error" when either lookup sets errorFlag, otherwise "pp04b".
     */
    static String loadIndex(String requestId, String clientMask, String token, String screenCode) {
        String outputMessage = FallbackRecordLoader.loadFallbackRecord(clientMask, token, screenCode);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        if (!(screenCode.equals(Constants.fallbackKey))) {
            ResultFileLocator.findResultFile(clientMask, token, Constants.fallbackKey);
        }
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        // a negative limit keeps trailing empty fields, so a row ending in empty columns yields as
        // many fields as written.
        String[] fields = outputMessage.split(";", -1);
        String key = "thel";
        int numberOfRecords = fields.length;
        // For example, 30 fields with a 10-field header and 5 fields per record give 4 records;
        // integer division drops a partial trailing group.
        recordTotal = ((numberOfRecords - AppLoader.entryStartIndex) / AppLoader.entryStride);
        int recordIndex = 0;
        int offsetter = 0;
        headerSerial = fields[0];
        headerCode = fields[AppLoader.firstLabelIndex];
        headerLabel = fields[AppLoader.secondLabelIndex];
        headerDate = fields[AppLoader.thirdLabelIndex];
        AppLoader.nameMap.put(key, headerLabel);
        AppLoader.codeMap.put(key, headerDate);
        AppLoader.currentKey = fields[AppLoader.currentKeyIndex];
        headerStatus = fields[AppLoader.sectionTypeIndex];
        // The serial, the code and the first three and two letters of "thel" all map to the same
        // key.
        AppLoader.indexMap.put(headerSerial, key);
        AppLoader.indexMap.put(headerCode, key);
        AppLoader.indexMap.put(key.substring(0, 3), key);
        AppLoader.indexMap.put(key.substring(0, 2), key);
        // each record is a fixed-size group of fields following the header; only whole groups are
        // read, so the empty part after a closing ";" starts none
        for (int i = AppLoader.entryStartIndex; i + AppLoader.entryStride <= numberOfRecords; i += AppLoader.entryStride) {
            recordNames[recordIndex] = fields[(AppLoader.entryStartIndex + offsetter)];
            PrefixIndex.indexByPrefix(recordNames[recordIndex], key);
            // Elements produced by split are never null, so this check always passes.
            if (fields[(AppLoader.valueOffset + offsetter)] != null) {
                recordCodes[recordIndex] = fields[(AppLoader.valueOffset + offsetter)];
            }
            startOffsets[recordIndex] = Integer.parseInt(fields[(AppLoader.firstNumberOffset + offsetter)]);
            recordLengths[recordIndex] = Integer.parseInt(fields[(AppLoader.secondNumberOffset + offsetter)]);
            recordCounts[recordIndex] = Integer.parseInt(fields[(AppLoader.thirdNumberOffset + offsetter)]);
            if (fields[(AppLoader.firstAliasOffset + offsetter)].length() > 0) {
                // This gives the decimal text of the record index, e.g. 7 becomes "7".
                String indexKey = (" " + recordIndex).substring(1);
                // A non-empty alias maps to its record's index and replaces any earlier entry with
                // the same alias.
                AppLoader.indexMap.put(fields[(AppLoader.firstAliasOffset + offsetter)], indexKey);
            }
            if (fields[(AppLoader.secondAliasOffset + offsetter)].length() > 0) {
                String indexKey = (" " + recordIndex).substring(1);
                AppLoader.indexMap.put(fields[(AppLoader.secondAliasOffset + offsetter)], indexKey);
            }
            if (fields[(AppLoader.thirdAliasOffset + offsetter)].length() > 0) {
                String indexKey = (" " + recordIndex).substring(1);
                AppLoader.indexMap.put(fields[(AppLoader.thirdAliasOffset + offsetter)], indexKey);
            }
            recordIndex++;
            offsetter = AppLoader.entryStride * recordIndex;
        }
        return "pp04b";
    }
}
