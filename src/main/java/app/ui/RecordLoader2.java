/*
 * Reads one record line, located by a file name built from its key parts, into nineteen header
 * fields and six-field rows, and formats both for the screen; storeRecord separately loads the
 * matching layout's six slot definitions. loadRecord tries a local backup first when that is
 * enabled, and otherwise keeps retrying the remote read until it succeeds or the user exits.
 * publishFields formats the header and rows and inserts a "!!!" marker row before each note row.
 * On error it points AppLoader.resultText at the failing slot's label from storeRecord, so
 * storeRecord must have run before then. All state is static and shared with AppLoader.
 */
package app.ui;

public final class RecordLoader2 {

    // Loads a record file into header and row fields, then formats them for display.

    private static int slotCount = 6;
    /**
     * The nineteen header fields occupy indexes 0 to 18, so rows start at 19 and use slotCount as
     * their stride.
     */
    private static final int hdrFirst = 19; // index where repeating row data starts

    private static String recordId;
    private static String recordName;

    /**
     * Slot definitions from storeRecord; publishFields reads only slotLabels, to name the failing
     * field.
     */
    private static String[] slotLabels = new String[slotCount];
    private static String[] slotNotes = new String[slotCount];
    private static int[] slotStart = new int[slotCount];
    private static int[] slotEnd = new int[slotCount];
    private static int[] slotLevel = new int[slotCount];

    private static String hdrCode;   // index 0
    private static String hdrKind;   // index 1
    private static String hdrDate;   // index 2
    private static String hdrTime;   // index 3
    private static String hdrSite;   // index 4
    private static String hdrUnit;   // index 5
    private static String hdrBed;    // index 6
    private static String hdrWard;   // index 7
    private static String hdrNote;   // index 8
    private static String hdrStatus;   // index 9
    private static String hdrCount;  // index 10
    private static String hdrOwner;  // index 11
    private static String hdrRef;    // index 12
    private static String hdrSource; // index 13
    private static String hdrTag;    // index 14
    private static String hdrGroup;  // index 15
    private static String hdrClass;  // index 16
    private static String hdrMark;   // index 17
    private static String hdrLevel;  // index 18

    /**
     * Raw row values from loadRecord. rowSeven to rowTwelve hold the formatted forms, whose
     * display index can run ahead of the raw index when note marker rows are inserted.
     */
    private static String[] rowOne = new String[AppLoader.maxRecordRows];  // row index 19, slot 1
    private static String[] rowTwo = new String[AppLoader.maxRecordRows];  // row index 20, slot 2
    private static String[] rowThree = new String[AppLoader.maxRecordRows];  // row index 21, slot 3
    private static String[] rowFour = new String[AppLoader.maxRecordRows];  // row index 22, slot 4
    private static String[] rowFive = new String[AppLoader.maxRecordRows];  // row index 23, slot 5
    private static String[] rowSix = new String[AppLoader.maxRecordRows];  // row index 24, slot 6

    private static String[] rowSeven = new String[AppLoader.maxRecordRows];  // formatted slot 1
    private static String[] rowEight = new String[AppLoader.maxRecordRows];  // formatted slot 2
    private static String[] rowNine = new String[AppLoader.maxRecordRows];  // formatted slot 3
    private static String[] rowTen = new String[AppLoader.maxRecordRows];  // formatted slot 4
    private static String[] rowEleven = new String[AppLoader.maxRecordRows];  // formatted slot 5
    private static String[] rowTwelve = new String[AppLoader.maxRecordRows];  // formatted slot 6

    /**
     * Must be non-null before the first storeRecord call, because equals is called on it.
     */
    static String currentKey; // last fetched key, used by the store path

    /**
     * Returns "pp04b" after loading, or "zz not on file" when the read flags the record as
     * missing. Every header and row field is cleared first, so a shorter record leaves no rows
     * from the previous one; publishFields relies on this because it stops at the first empty row.
     */
    static String loadRecord(
            String fileTag,
            String baseKey,
            String calFlag,
            String margin) {

        String[] fields;

        AppLoader.loadCursor = 0;
        AppLoader.errorCount = 0;
        AppLoader.warnCount = 0;
        AppLoader.noteLineCount = 0;
        AppLoader.publicNoteCount = 0;
        AppLoader.noteText = " ";
        AppLoader.notOnFile = 0;

        // keepState and forceFlag each preserve baseIndex for one call; both are cleared below
        // either way.
        if (!AppLoader.keepState && !AppLoader.forceFlag) {
            AppLoader.baseIndex = 0;
        }

        AppLoader.keepState = false;
        AppLoader.forceFlag = false;
        AppLoader.dataLoaded = 0;
        DisplayLabelLookup.setDisplayLabel(AppLoader.resetLabelCode);

        hdrCode = "";
        hdrKind = "";
        hdrDate = "";
        hdrTime = "";
        hdrSite = "";
        hdrUnit = "";
        hdrBed = "";
        hdrWard = "";
        hdrNote = "";
        hdrStatus = "";
        hdrCount = "";
        hdrOwner = "";
        hdrRef = "";
        hdrSource = "";
        hdrTag = "";
        hdrGroup = "";
        hdrClass = "";
        hdrMark = "";
        hdrLevel = "";

        for (int i = 0; i < AppLoader.maxRecordRows; i++) {
            rowOne[i] = "";
            rowTwo[i] = "";
            rowThree[i] = "";
            rowFour[i] = "";
            rowFive[i] = "";
            rowSix[i] = "";
            rowSeven[i] = "";
            rowEight[i] = "";
            rowNine[i] = "";
            rowTen[i] = "";
            rowEleven[i] = "";
            rowTwelve[i] = "";
        }

        String keyA = baseKey;
        String keyB = margin;
        String keyC = calFlag;
        String keyD = fileTag;
        String responseBody = "ZZ"; // "ZZ" marks a failed read

        String backupResult = "";
        // The parts are joined in the order fileTag, baseKey, calFlag, margin; for example "R",
        // "1001", "C" and "M" give "R1001CM.txt".
        String fileName = keyD + keyA + keyC + keyB + ".txt";

        // Only the first line of the local backup is used. When it cannot be read, the exit dialog
        // is shown and responseBody stays "ZZ", so the remote loop below runs.
        if (AppLoader.readLocalFirst) {
            backupResult = FirstLineReader.readFirstLineConverted(AppLoader.sysdtBinBackup, fileName);
        }

        if (AppLoader.readLocalFirst) {
            if (!backupResult.equals("ZZ")) {
                responseBody = backupResult;
            } else {
                HtmlExitDialog.showExit("hd nir rec");
            }
        }

        if (responseBody.equals("ZZ")) {

            int userResponse = 0;

            // retry until the file is read or the user chooses to exit
            while (responseBody.equals("ZZ")) {
                // After each failed read the connection is checked. Without a connection the user
                // is asked whether to exit, and an answer of 1 ends the process; with a connection
                // the exit dialog is shown and the loop tries again. userResponse keeps its last
                // value between passes.
                responseBody = UrlFirstLineReader.fetchFirstLine(AppLoader.sysdtPathAlt, fileName);

                if (!responseBody.equals("ZZ")) {
                    break;
                }

                if (!ConnectionCheck.checkConnection()) {
                    userResponse = ExitPromptDialog.askExitConfirm("nir rec");
                } else {
                    HtmlExitDialog.showExit("nir rec");
                }

                if (userResponse == 1) {
                    System.exit(0);
                }
            }
        }

        // notOnFile is zeroed at the start, so this flag reflects the read just done.
        if (AppLoader.notOnFile == 1) {
            ErrorRecorder.recordError(AppLoader.notFoundCode, AppLoader.notFoundArg);
            return "zz not on file";
        }

        // split drops trailing empty strings, so empty final fields shorten the array, and fewer
        // than nineteen fields throws at the header reads.
        fields = responseBody.split(";");

        hdrCode = fields[0];
        hdrKind = fields[1];
        hdrDate = fields[2];
        hdrTime = fields[3];
        hdrSite = fields[4];
        hdrUnit = fields[5];
        hdrBed = fields[6];
        hdrWard = fields[7];
        hdrNote = fields[8];
        hdrStatus = fields[9];
        hdrCount = fields[10];
        hdrOwner = fields[11];
        hdrRef = fields[12];
        hdrSource = fields[13];
        hdrTag = fields[14];
        hdrGroup = fields[15];
        hdrClass = fields[16];
        hdrMark = fields[17];
        hdrLevel = fields[18];

        int v1Qty = fields.length;
        int slot = 0;
        int matIx = 0;

        // Each pass copies one complete six-field row. For 31 fields, j is 19 and then 25, giving
        // two rows from fields 19 to 24 and 25 to 30. A partial last row reads past the end, and
        // more rows than maxRecordRows overflow the row arrays.
        for (int j = hdrFirst; j < v1Qty; j = j + slotCount) {

            rowOne[slot] = fields[hdrFirst + matIx];
            rowTwo[slot] = fields[hdrFirst + matIx + 1];
            rowThree[slot] = fields[hdrFirst + matIx + 2];
            rowFour[slot] = fields[hdrFirst + matIx + 3];
            rowFive[slot] = fields[hdrFirst + matIx + 4];
            rowSix[slot] = fields[hdrFirst + matIx + 5];

            slot++;
            matIx = matIx + slotCount;
        }

        return "pp04b";

    } // loadRecord

    /**
     * Registers the record id, the name, and the prefixes "nir" and "ni" in keyMap under "nirr",
     * and fills the six slot definitions; returns "error" if either file lookup records one.
     */
    static String storeRecord(// loads the layout file; returns "pp04already" if it is already in memory
                                       String exten,
                                       String baseKey,
                                       String calFlag,
                                       String margin) {

        if (!AppLoader.forceReload &&
                currentKey.equals(baseKey)) {
            return "pp04already";
        }// already in memory

        String dn;
        String lanA = "nirr";

        AppLoader.errorCount = 0;// locFile can register error

        dn = ResultFileLocator.findResultFile(baseKey, calFlag, margin); // file name

        // The alternate file is looked up only for its error check; its contents are not used.
        if (!margin.equals(AppLoader.altKey)) {
            ResultFileLocator.findResultFile(baseKey, calFlag, AppLoader.altKey);
        }

        if (AppLoader.errorCount > 0) {// checks error
            return "error";
        }

        // Updated only after both lookups succeed, so a failed load is not treated as cached on a
        // later call.
        currentKey = baseKey;

        String[] sliceA = dn.split(";"); // load data into active map
        recordId = sliceA[0];
        recordName = sliceA[AppLoader.nameField];
        AppLoader.sourceTag = sliceA[AppLoader.sourceField];
        AppLoader.keyMap.put(recordId, lanA);
        AppLoader.keyMap.put(recordName, lanA);
        AppLoader.keyMap.put(lanA.substring(0, 3), lanA); // three-char prefix
        AppLoader.keyMap.put(lanA.substring(0, 2), lanA); // two-char prefix

        // i is advanced before each read, so slot j reads block j+2; with a stride of 10, slot 0
        // uses offset 20 and slot 5 uses offset 70.
        int i = AppLoader.slotStride;
        for (int j = 0; j < slotCount; j++) {
            i = i + AppLoader.slotStride;

            slotLabels[j] = sliceA[AppLoader.labelOffset + i];
            if (sliceA[AppLoader.noteOffset + i] != null) {
                slotNotes[j] = sliceA[AppLoader.noteOffset + i];
            }
            slotStart[j] = Integer.parseInt(sliceA[AppLoader.startOffset + i]);
            slotEnd[j] = Integer.parseInt(sliceA[AppLoader.endOffset + i]);
            slotLevel[j] = Integer.parseInt(sliceA[AppLoader.levelOffset + i]);
        }

        return "pp04b";

    } // storeRecord

    /**
     * Returns without output when nothing was loaded and the record is not on file.
     */
    static void publishFields() {// formats and puts data into Field arrays for display on screen

        if (AppLoader.dataLoaded == 0 && AppLoader.notOnFile == 1) {
            return;
        }

        // The header fields use format indexes 0 to 18, matching their positions, with "D" for the
        // code and "Z" for the rest; the return values are not kept.
        FieldFormatter.format("D", 0, hdrCode);
        FieldFormatter.format("Z", 1, hdrKind);
        FieldFormatter.format("Z", 2, hdrDate);
        FieldFormatter.format("Z", 3, hdrTime);
        FieldFormatter.format("Z", 4, hdrSite);
        FieldFormatter.format("Z", 5, hdrUnit);
        FieldFormatter.format("Z", 6, hdrBed);
        FieldFormatter.format("Z", 7, hdrWard);
        FieldFormatter.format("Z", 8, hdrNote);
        FieldFormatter.format("Z", 9, hdrStatus);
        FieldFormatter.format("Z", 10, hdrCount);
        FieldFormatter.format("Z", 11, hdrOwner);
        FieldFormatter.format("Z", 12, hdrRef);
        FieldFormatter.format("Z", 13, hdrSource);
        FieldFormatter.format("Z", 14, hdrTag);
        FieldFormatter.format("Z", 15, hdrGroup);
        FieldFormatter.format("Z", 16, hdrClass);
        FieldFormatter.format("Z", 17, hdrMark);
        FieldFormatter.format("Z", 18, hdrLevel);

        // Format and load data report arrays -------------------------------

        AppLoader.firstErrorRow = 0;
        int k = 0;
        AppLoader.publicNoteCount = 0;

        // Rows are read until the first null or empty first column, which the clearing in
        // loadRecord makes the end of the current record.
        for (int i = 0; i < AppLoader.maxRecordRows; i++) {

            if (rowOne[i] == null || rowOne[i].length() == 0) {
                break;
            }

            // In notes mode a prefixed row first gets a "!!!" marker row, then its first three
            // characters are removed and it is formatted into the next display slot, so k moves
            // one further ahead of i for each note. Outside notes mode, error -17 is recorded and
            // the row is formatted with its prefix kept.
            if (BlankCheck.startsWithPrefix(rowOne[i])) {
                if (AppLoader.notesMode == 1) {
                    AppLoader.publicNoteCount++;// increment counter
                    rowSeven[k] = "!!!";// build an empty slot
                    rowEight[k] = "";
                    rowNine[k] = "";
                    rowTen[k] = "";
                    rowEleven[k] = "";
                    rowTwelve[k] = "";
                    k++;// increment slot index
                    rowOne[i] = rowOne[i].substring(3); // strip marker and continue
                } else {
                    ErrorRecorder.recordError(AppLoader.noteHeaderErrorCode, -17);
                }
            }

            // Slot 1
            rowSeven[k] = FieldFormatter.format("Z", 0, rowOne[i]);

            //Slot 2
            rowEight[k] = FieldFormatter.format("Z", 1, rowTwo[i]);

            //Slot 3
            rowNine[k] = FieldFormatter.format("Z", 16, rowThree[i]);

            //Slot 4
            rowTen[k] = FieldFormatter.format("Z", 3, rowFour[i]);

            //Slot 5
            rowEleven[k] = FieldFormatter.format("Z", 4, rowFive[i]);

            //Slot 6
            rowTwelve[k] = FieldFormatter.format("Z", 5, rowSix[i]);

            // firstErrorRow is the 1-based display row, counting marker rows, of the first row
            // after which errorCount is nonzero.
            if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) {
                AppLoader.firstErrorRow = k + 1;
            }
            k++;

        }// end data for loop

        if (AppLoader.publicNoteCount != 0) {// some notes present
            DisplayLabelLookup.setDisplayLabel(AppLoader.notesLabel);
        }
        // errorIndex must then be between 0 and 5 to index slotLabels.
        if (AppLoader.errorCount != 0) { // point to failed field label
            AppLoader.resultText = slotLabels[AppLoader.errorIndex];
            return;
        }

        AppLoader.resultText = " ";

    } // publishFields

} // RecordLoader2
