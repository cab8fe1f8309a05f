package app.ui;

public final class ChartParser {

    private static int slotCount = 3;

    static String[] rowValues = new String[slotCount];

    static String lastKey; // last key loaded
    static String chartKey;

    private static String recordId;
    private static String recordName;
    private static String recordNote;
    private static String recordOwner;
    private static String currentName; // current record name

    private static String[] slotNotes = new String[slotCount];
    private static int[] slotStart = new int[slotCount];
    private static int[] slotEnd = new int[slotCount];
    private static int[] slotLevel = new int[slotCount];

    static String parseRecord(// parses a layout file
                                       String exten,
                                       String baseKey, String calFlag,
                                       String margin) {

        boolean altKey = false;
        String[] dataA;
        String[] dataB;
        String dn;
        String dataA2 = "";
        String dataB2;
        String lanA = "note";

        // lastKey must be non-null before the first call; on a cache hit sourceTag is restored
        // from the name saved by the last full parse.
        if (!AppLoader.forceReload && lastKey.equals(baseKey)) {
            AppLoader.sourceTag = currentName;
            return "pp04already";
        }// already in memory

        dn = ResultFileLocator.findResultFile(baseKey, calFlag, margin); // find the file

        if (AppLoader.errorCount > 0) {// error
            return "error";
        }

        // When margin already is the alternate key, the main file supplies every value and no
        // second lookup is made; dataA2 stays "" and splits to one empty field.
        if (margin.equals(AppLoader.altKey)) {
            altKey = true;
        } else {
            // find alt tag file
            dataB2 = ResultFileLocator.findResultFile(baseKey, calFlag, AppLoader.altKey);
            dataA2 = dataB2;
        }

        if (AppLoader.errorCount > 0) {// checks for error
            return "error";
        }

        lastKey = baseKey;
        dataA = dn.split(";");
        dataB = dataA2.split(";");

        // Load data into active map
        recordId = dataA[0];
        recordName = dataA[AppLoader.nameField];
        recordNote = dataA[AppLoader.noteField];
        recordOwner = dataA[AppLoader.ownerField];
        AppLoader.noteMap.put(lanA, ChartParser.recordNote);
        AppLoader.noteRefMap.put(lanA, ChartParser.recordOwner);
        AppLoader.sourceTag = dataA[AppLoader.sourceField];
        currentName = dataA[AppLoader.sourceField];
        chartKey = dataA[AppLoader.refField];

        AppLoader.keyMap.put(recordId, lanA);
        AppLoader.keyMap.put(recordName, lanA);

        int v2Qty = dataA.length;
        int base = 0;
        int i = 0;
        // Runs once per stride-sized block from labelOffset to the end of the file; rowValues
        // holds only three slots, so blocks beyond the third are not read.
        for (int j = AppLoader.nameOffset; j < v2Qty && i < slotCount; j += AppLoader.slotStride) {
            rowValues[i] = dataA[AppLoader.nameOffset + base];
            PrefixIndex.indexByPrefix(rowValues[i], lanA);
            if (altKey) {// values from the main file
                slotNotes[i] = dataA[AppLoader.valueOffset + base];
                slotEnd[i] = Integer.parseInt(dataA[AppLoader.endOffset + base]);
                slotLevel[i] = Integer.parseInt(dataA[AppLoader.levelOffset + base]);
            } else {// values from the alternate file
                // Notes, end and level come from the alternate-key file when one was loaded, while
                // start always comes from the main file.
                slotNotes[i] = dataB[AppLoader.valueOffset + base];
                slotEnd[i] = Integer.parseInt(dataB[AppLoader.endOffset + base]);
                slotLevel[i] = Integer.parseInt(dataB[AppLoader.levelOffset + base]);
            }
            slotStart[i] = Integer.parseInt(dataA[AppLoader.startOffset + base]);
            i++;// increment slot counter
            base = AppLoader.slotStride * i; // adjust base formula
        }

        return "pp04b";

    } // parseRecord

} // ChartParser
