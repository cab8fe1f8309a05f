package app.ui;

public final class PassParser {

    private static int slotCount = 3;

    static String[] rowValues = new String[slotCount];

    private static String recordId;
    private static String recordName;

    private static String[] slotNotes = new String[slotCount];
    private static int[] slotStart = new int[slotCount];
    private static int[] slotEnd = new int[slotCount];
    private static int[] slotLevel = new int[slotCount];

    static String parsePass(// parses a layout file
                                     String baseKey, String calFlag,
                                     String margin) {

        String[] dataA;
        String dn;
        String lanA = "pass";

        // Unlike the other parsers there is no in-memory check, so every call reloads and
        // re-indexes the keys.
        dn = FallbackRecordLoader.loadFallbackRecord(baseKey, calFlag, margin); // find the file

        // errorCount is not reset here, so an error left by an earlier call also causes "ZZ".
        if (AppLoader.errorCount > 0) {// error
            return "ZZ";
        }

        dataA = dn.split(";");

        recordId = dataA[0];
        // The head's name is the log-on button's caption.
        recordName = AppState.loginButtonText = dataA[AppLoader.nameField];
        AppLoader.sourceTag = dataA[AppLoader.sourceField];

        AppLoader.keyMap.put(recordId, lanA);
        AppLoader.keyMap.put(recordName, lanA);
        AppLoader.keyMap.put(lanA.substring(0, 3), lanA); // three-char prefix
        AppLoader.keyMap.put(lanA.substring(0, 2), lanA); // two-char prefix

        int v2Qty = dataA.length;
        int base = 0;
        int i = 0;
        // Same block layout as ChartParser; rowValues holds only three slots, so blocks beyond the
        // third are not read.
        for (int j = AppLoader.nameOffset; j < v2Qty && i < slotCount; j += AppLoader.slotStride) {
            rowValues[i] = dataA[AppLoader.nameOffset + base];
            PrefixIndex.indexByPrefix(rowValues[i], lanA);
            slotNotes[i] = dataA[AppLoader.valueOffset + base];
            slotStart[i] = Integer.parseInt(dataA[AppLoader.startOffset + base]);
            slotEnd[i] = Integer.parseInt(dataA[AppLoader.endOffset + base]);
            slotLevel[i] = Integer.parseInt(dataA[AppLoader.levelOffset + base]);

            i++;// increment slot counter
            base = AppLoader.slotStride * i; // adjust base formula
        }

        return "pp04b";

    } // parsePass

} // PassParser
