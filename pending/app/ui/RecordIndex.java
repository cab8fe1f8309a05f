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
        if (Constants.errorFlag > 0) {
            return "error";
        }
        if (!(screenCode.equals(Constants.fallbackKey))) {
            ResultFileLocator.findResultFile(clientMask, token, Constants.fallbackKey);
        }
        if (Constants.errorFlag > 0) {
            return "error";
        }
        // split drops trailing empty fields, so a row ending in empty columns yields fewer fields
        // than written.
        String[] fields = outputMessage.split(";");
        String key = "thel";
        int numberOfRecords = fields.length;
        // For example, 30 fields with a 10-field header and 5 fields per record give 4 records;
        // integer division drops a partial trailing group.
        recordTotal = ((numberOfRecords - Constants.headerFieldCount) / Constants.fieldsPerRecord);
        int recordIndex = 0;
        int offsetter = 0;
        headerSerial = fields[0];
        headerCode = fields[Constants.headerCodeField];
        headerLabel = fields[Constants.headerLabelField];
        headerDate = fields[Constants.headerDateField];
        Constants.labelMapA.put(key, headerLabel);
        Constants.labelMapB.put(key, headerDate);
        Constants.resultName = fields[Constants.resultNameField];
        headerStatus = fields[Constants.headerStatusField];
        // The serial, the code and the first three and two letters of "thel" all map to the same
        // key.
        Constants.aliasMap.put(headerSerial, key);
        Constants.aliasMap.put(headerCode, key);
        Constants.aliasMap.put(key.substring(0, 3), key);
        Constants.aliasMap.put(key.substring(0, 2), key);
        // each record is a fixed-size group of fields following the header
        for (int i = Constants.recordNameField; i < numberOfRecords; i += Constants.fieldsPerRecord) {
            recordNames[recordIndex] = fields[(Constants.recordNameField + offsetter)];
            PrefixIndex.indexByPrefix(recordNames[recordIndex], key);
            // Elements produced by split are never null, so this check always passes.
            if (fields[(Constants.recordCodeField + offsetter)] != null) {
                recordCodes[recordIndex] = fields[(Constants.recordCodeField + offsetter)];
            }
            startOffsets[recordIndex] = Integer.parseInt(fields[(Constants.recordStartField + offsetter)]);
            recordLengths[recordIndex] = Integer.parseInt(fields[(Constants.recordLengthField + offsetter)]);
            recordCounts[recordIndex] = Integer.parseInt(fields[(Constants.recordCountField + offsetter)]);
            if (fields[(Constants.firstAliasField + offsetter)].length() > 0) {
                // This gives the decimal text of the record index, e.g. 7 becomes "7".
                String indexKey = (" " + recordIndex).substring(1);
                // A non-empty alias maps to its record's index and replaces any earlier entry with
                // the same alias.
                Constants.aliasMap.put(fields[(Constants.firstAliasField + offsetter)], indexKey);
            }
            if (fields[(Constants.secondAliasField + offsetter)].length() > 0) {
                String indexKey = (" " + recordIndex).substring(1);
                Constants.aliasMap.put(fields[(Constants.secondAliasField + offsetter)], indexKey);
            }
            if (fields[(Constants.thirdAliasField + offsetter)].length() > 0) {
                String indexKey = (" " + recordIndex).substring(1);
                Constants.aliasMap.put(fields[(Constants.thirdAliasField + offsetter)], indexKey);
            }
            recordIndex++;
            offsetter = Constants.fieldsPerRecord * recordIndex;
        }
        return "pp04b";
    }
}
