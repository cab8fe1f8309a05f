package app.ui;

public final class GerrRecords {
    private static int slotTotal = 3;
    private static String gerrCode;
    private static String gerrKey;
    static String[] gerrNames = new String[3];
    private static String[] gerrLabels = new String[slotTotal];
    private static int[] gerrCodes = new int[slotTotal];
    private static int[] gerrWidths = new int[slotTotal];
    private static int[] gerrHeights = new int[slotTotal];

    /**
     * Unlike the cached tables, this reloads on every call. Each of the three slots is a block of
     * slotBlockLength fields from slotNameIndex, and a record with more than three blocks overflows the arrays.
     */
    static String loadGerr(String server, String requestKey, String folder, String locale) {
        String found = ResultFileLocator.findResultFile(requestKey, folder, locale);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String key = "gerr";
        String[] fields = found.split(";");
        gerrCode = fields[0];
        gerrKey = fields[AppLoader.headerPart1Index];
        AppLoader.resultKey = fields[AppLoader.headerPart4Index];
        AppLoader.keyIndex.put(gerrCode, key);
        AppLoader.keyIndex.put(gerrKey, key);
        AppLoader.keyIndex.put(key.substring(0, 3), key);
        AppLoader.keyIndex.put(key.substring(0, 2), key);
        int length = fields.length;
        int slot = 0;
        int offset = 0;
        // pos only bounds the loop; reads use slotNameIndex + offset. Both advance by slotBlockLength per slot.
        for (int pos = AppLoader.slotNameIndex; pos < length; pos += AppLoader.slotBlockLength) {
            gerrNames[slot] = fields[AppLoader.slotNameIndex + offset];
            gerrLabels[slot] = fields[AppLoader.slotLabelIndex + offset];
            gerrCodes[slot] = Integer.parseInt(fields[AppLoader.slotNumberIndex + offset]);
            gerrWidths[slot] = Integer.parseInt(fields[AppLoader.slotSecondNumberIndex + offset]);
            gerrHeights[slot] = Integer.parseInt(fields[AppLoader.slotThirdNumberIndex + offset]);
            slot++;
            offset = AppLoader.slotBlockLength * slot;
        }

        return "pp04b";
    }
}
