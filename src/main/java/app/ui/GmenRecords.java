package app.ui;

public final class GmenRecords {
    private static int slotTotal = 3;
    private static String gmenCode;
    private static String gmenKey;
    static String gmenHint;
    static String[] gmenNames = new String[3];
    static String[] gmenLabels = new String[slotTotal];
    private static int[] gmenPoints = new int[slotTotal];
    private static int[] gmenWidths = new int[slotTotal];
    private static int[] gmenHeights = new int[slotTotal];

    /**
     * Reloads on every call. It reads one extra header field into gmenHint, then fills up to three
     * blocks of slotBlockLength fields; more blocks overflow the three-slot arrays.
     */
    static String loadGmen(String server, String requestKey, String folder, String locale) {
        String found = ResultFileLocator.findResultFile(requestKey, folder, locale);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String key = "gmen";
        String[] fields = found.split(";");
        gmenCode = fields[0];
        gmenKey = fields[AppLoader.headerPart1Index];
        AppLoader.resultKey = fields[AppLoader.headerPart4Index];
        gmenHint = fields[AppLoader.indexNb];
        AppLoader.keyIndex.put(gmenCode, key);
        AppLoader.keyIndex.put(gmenKey, key);
        AppLoader.keyIndex.put(key.substring(0, 3), key);
        AppLoader.keyIndex.put(key.substring(0, 2), key);
        int length = fields.length;
        int slot = 0;
        int offset = 0;
        // Every block must hold numeric fields at the slotNumberIndex, slotSecondNumberIndex and slotThirdNumberIndex offsets, or
        // parseInt throws NumberFormatException.
        for (int pos = AppLoader.slotNameIndex; pos < length; pos += AppLoader.slotBlockLength) {
            gmenNames[slot] = fields[AppLoader.slotNameIndex + offset];
            gmenLabels[slot] = fields[AppLoader.slotLabelIndex + offset];
            gmenPoints[slot] = Integer.parseInt(fields[AppLoader.slotNumberIndex + offset]);
            gmenWidths[slot] = Integer.parseInt(fields[AppLoader.slotSecondNumberIndex + offset]);
            gmenHeights[slot] = Integer.parseInt(fields[AppLoader.slotThirdNumberIndex + offset]);
            slot++;
            offset = AppLoader.slotBlockLength * slot;
        }

        return "pp04b";
    }
}
