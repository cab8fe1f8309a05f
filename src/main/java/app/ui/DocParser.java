/*
 * Loads a document for the screen: fetchDoc pulls one delimited record of two header fields and
 * eight-field content rows into the static row arrays, parseDoc reads a layout file (and, when
 * needed, an alternate file) into header values and eight per-column slot definitions, and
 * publishDoc combines both into the jpegA to jpegH screen arrays and the two header strings. All
 * state is static and shared with AppLoader counters and maps, so publishDoc depends on fetchDoc
 * and parseDoc having filled the row and slot arrays first. Errors go through ErrorRecorder and
 * AppLoader.errorCount, and publishDoc finally points AppLoader.resultText at the field named by
 * AppLoader.errorIndex.
 */
package app.ui;

public final class DocParser {

    /**
     * Eight columns per content row: this sizes the slot arrays, is passed to the reshaper, and
     * matches the stride of eight fields per row in fetchDoc.
     */
    private static final int slotCount = 8;

    // DOCUMENT STUFF =======================================
    private static String docId;
    private static String docName;
    static String docNote;
    private static String docOwner;
    static String docSite;
    static String docFirst;
    static String docSlotValue;
    static int docRank;
    static String docLabel;
    static String docTag;
    static int docLevel;

    /**
     * Per-column slot definitions from parseDoc, indexed 0 to 7 in the same order as the row
     * arrays and the jpegA to jpegH columns; slotValues[j] is the column name used in the screen
     * labels.
     */
    static String[] slotValues = new String[slotCount];
    static String[] slotNotesDoc = new String[slotCount];
    static int[] slotStartDoc = new int[slotCount];
    private static int[] slotEndDoc = new int[slotCount];
    private static int[] slotLevelDoc = new int[slotCount];
    private static String[] slotGroup = new String[slotCount];
    private static String[] slotRef = new String[slotCount];
    static String[] slotGamma = new String[slotCount];

    /**
     * patientKey holds the converted date from field 0 of the fetched record and docStamp holds
     * field 1; publishDoc passes them to the two header formatters.
     */
    static String patientKey;
    static String docStamp;

    // CONTENT ROWS ========================
    static String[] rowId = new String[AppLoader.maxContentRows];
    /**
     * Parallel raw content columns, one entry per fetched row; row n comes from fields 2+8n to
     * 9+8n of the fetched record.
     */
    static String[] rowNote = new String[AppLoader.maxContentRows];
    static String[] rowFlag = new String[AppLoader.maxContentRows];
    static String[] rowCode = new String[AppLoader.maxContentRows];
    static String[] rowLabel = new String[AppLoader.maxContentRows];
    static String[] rowTag = new String[AppLoader.maxContentRows];
    static String[] rowText = new String[AppLoader.maxContentRows];
    static String[] rowMark = new String[AppLoader.maxContentRows];

    // SCREEN STUFF ========================
    static String fieldsOne;
    static String fieldsTwo;

    /**
     * One formatted array per column; jpegA holds the row label and the other seven build their
     * slot text from it. fetchDoc clears these with maxContentRows as the bound, so maxScreenRows
     * must be at least maxContentRows.
     */
    static String[] jpegA = new String[AppLoader.maxScreenRows];// screen rows
    static String[] jpegB = new String[AppLoader.maxScreenRows];
    static String[] jpegC = new String[AppLoader.maxScreenRows];
    static String[] jpegD = new String[AppLoader.maxScreenRows];
    static String[] jpegE = new String[AppLoader.maxScreenRows];
    static String[] jpegF = new String[AppLoader.maxScreenRows];
    static String[] jpegG = new String[AppLoader.maxScreenRows];
    static String[] jpegH = new String[AppLoader.maxScreenRows];
    /**
     * cachedDocKey is the baseKey of the layout parseDoc last loaded, and cachedDocRef is its
     * source tag, restored into AppLoader.sourceTag on a cache hit.
     */
    static String cachedDocKey; // cached doc key
    private static String cachedDocRef;

    /**
     * Resets the error and note counters, clears stale rows, checks the lock and the screen, then
     * splits the fetched record into patientKey, docStamp and rows of eight fields. Returns "a" on
     * a lock failure, " " when the screen status is nonzero or the record is not on file, and
     * "pp04b" otherwise.
     */
    static String fetchDoc(// fetch doc record content rows
                                    String patientId, String docId, String forDate, String exten, String runStamp) {

        String screenInfo = "";
        String fetchResult = "";
        String[] dataA;

        AppLoader.errorCount = 0;
        AppLoader.warnCount = 0;
        AppLoader.firstErrorRow = 0;
        AppLoader.noteLineCount = 0;
        AppLoader.publicNoteCount = 0;
        AppLoader.noteText = " ";
        AppLoader.notOnFile = 0;

        // keepState preserves baseIndex for one call only and is consumed here.
        if (AppLoader.keepState) {
            AppLoader.keepState = false;
        } else {
            AppLoader.baseIndex = 0;
        }

        AppLoader.dataLoaded = 0;
        fieldsOne = "";
        fieldsTwo = "";

        // The bound uses the previous contentRowCount, which is zeroed only after this loop. With
        // contentRowCount 5 and clearRowMargin 2, rows 0 to 7 are always cleared and later rows
        // only until the first blank or starred id. patientKey and docStamp are cleared only
        // inside the loop.
        for (int i = 0; i < AppLoader.maxContentRows; i++) {// clear stuff

            // stop clearing at a blank or starred row id past the loaded rows
            if (!BlankOrStarCheck.isBlankOrStarred(rowId[i]) || i <= AppLoader.contentRowCount + AppLoader.clearRowMargin) {
                patientKey = "";
                docStamp = "";
                rowId[i] = "";
                rowNote[i] = "";
                rowFlag[i] = "";
                rowCode[i] = "";
                rowLabel[i] = "";
                rowTag[i] = "";
                rowText[i] = "";
                rowMark[i] = "";
                jpegA[i] = "";
                jpegB[i] = "";
                jpegC[i] = "";
                jpegD[i] = "";
                jpegE[i] = "";
                jpegF[i] = "";
                jpegG[i] = "";
                jpegH[i] = "";
            } else {
                break;
            }
        }

        // Zeroed only after the clearing loop has used the old count.
        AppLoader.contentRowCount = 0;

        // A true result from acquireLock is handled as a lock failure: screen status 2 and error
        // 998 are recorded and "a" is returned before any fetch.
        if (LockChecker.acquireLock("ALL", "epdoc", runStamp)) {
            AppLoader.screenStatus = 2;
            ErrorRecorder.recordError(AppLoader.lockErrorCode, 998); // rec lock
            return "a";
        }

        // A failed screen check sets status 1; the next test also returns on any nonzero status
        // that was already set.
        if (!ScreenCheck.runScreenCheck(patientId, docId, "pdoc", exten, "x")) {
            AppLoader.screenStatus = 1;
        }

        if (AppLoader.screenStatus != 0) {
            return " ";
        }

        // On a retry the body kept in pendingBody is parsed instead of being fetched again.
        if (AppLoader.retrying) {
            fetchResult = AppLoader.pendingBody;
        } else {
            fetchResult = ScreenInfoFetcher.fetchScreenInfo(patientId, docId, forDate, exten, runStamp);
        }

        // notOnFile was zeroed at the start, so a nonzero value here was set during the fetch.
        if (AppLoader.notOnFile != 0) {
            return " ";
        }

        // When enabled, the raw result is reshaped with the eight-column count before splitting;
        // otherwise it is split as fetched.
        if (AppLoader.reshapeEnabled) {
            screenInfo = DelimitedDataReshaper.reshapeRecords(fetchResult, slotCount);

        } else {
            screenInfo = fetchResult;
        }

        dataA = screenInfo.split(";");

        try {
            patientKey = DateFromDb.fromDbDate(dataA[0]);
            docStamp = dataA[1];

            int row = 0;
            int base = 0;
            // Each row takes eight fields starting at index 2, and the bound leaves the last field
            // for the end flag. For 19 fields, i takes the values 2 and 10, so two rows read
            // fields 2 to 9 and 10 to 17, and field 18 is the flag. A partial last row can read
            // past the end, which is caught below.
            for (int i = 2; i < dataA.length - 1; i += 8) {
                rowId[row] = dataA[2 + base];
                rowNote[row] = dataA[3 + base];
                rowFlag[row] = dataA[4 + base];
                rowCode[row] = dataA[5 + base];
                rowLabel[row] = dataA[6 + base];
                rowTag[row] = dataA[7 + base];
                rowText[row] = dataA[8 + base];
                rowMark[row] = dataA[9 + base];
                row++;
                base += 8;
            } // loop

            // The number of rows actually read, which the next fetchDoc call uses to bound its
            // clearing.
            AppLoader.contentRowCount = row; // set rec row count
            int x = dataA.length - 1; // last field must carry the end flag

            if (!dataA[x].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }

        } catch (ArrayIndexOutOfBoundsException e) {
            // Any index past the end of the split fields, from too few header fields or a partial
            // row, lands here.
            HtmlExitDialog.showExit("Error P2");
        }// catch

        return "pp04b";

    } // fetchDoc

    /**
     * Loads the layout for baseKey into the header values and the eight slot definitions and
     * registers its keys in AppLoader.keyMap. Returns "pp04b", "pp04already" on a cache hit, or
     * "error" if either file lookup records one. cachedDocKey must be non-null before the first
     * call because equals is called on it.
     */
    static String parseDoc(// parses doc def and enc lines
                               String exten,
                               String baseKey,
                               String calFlag,
                               String margin) {

        boolean altKey = false;
        String[] dataA;
        String[] dataB;
        String dn;
        String dataA2 = "";
        String dataB2;
        String lanA = "pdoc";
        String tip;

        // Zeroed so the errorCount checks below see only errors raised by the two file lookups.
        AppLoader.errorCount = 0;
        if (!AppLoader.forceReload && cachedDocKey.equals(baseKey)) {
            AppLoader.sourceTag = DocParser.cachedDocRef;
            return "pp04already";
        }

        dn = ResultFileLocator.findResultFile(baseKey, calFlag, margin); // find the file

        if (AppLoader.errorCount > 0) {// error
            return "error";
        }

        // When margin already equals altKey, the main file supplies the value, end and level
        // fields. Otherwise they come from the alternate file at the same positions, and when
        // margin equals altKey dataA2 stays empty and dataB is not read.
        if (margin.equals(AppLoader.altKey)) {
            altKey = true;
        } else {
            // need alternate file
            dataB2 = ResultFileLocator.findResultFile(baseKey, calFlag, AppLoader.altKey);
            dataA2 = dataB2;
        }

        if (AppLoader.errorCount > 0) {// checks for error
            return "error";
        }

        // Set only after both lookups succeed, so a failed load is retried on the next call
        // instead of being reported as already loaded.
        cachedDocKey = baseKey;
        dataA = dn.split(";"); // main file fields
        dataB = dataA2.split(";"); // alternate file fields

        // Load data into active map
        docId = dataA[0];
        docName = dataA[AppLoader.nameField];
        docNote = dataA[AppLoader.noteField];
        docOwner = dataA[AppLoader.ownerField];
        AppLoader.noteMap.put(lanA, DocParser.docNote);
        AppLoader.noteRefMap.put(lanA, DocParser.docOwner);
        AppLoader.sourceTag = dataA[AppLoader.sourceField];
        cachedDocRef = dataA[AppLoader.sourceField];
        docSite = dataA[AppLoader.refField];

        // The record id, the name, and the tag's prefixes "pdo" and "pd" all map to "pdoc".
        AppLoader.keyMap.put(docId, lanA);
        AppLoader.keyMap.put(docName, lanA);
        AppLoader.keyMap.put(lanA.substring(0, 3), lanA); // three-char prefix
        AppLoader.keyMap.put(lanA.substring(0, 2), lanA); // two-char prefix

         // Block 0 of the layout holds the document's first field: its name, its value (taken from
         // the alternate file unless margin is altKey) and its rank.
         docFirst = dataA[AppLoader.nameOffset];

        if (altKey) {
            docSlotValue = dataA[AppLoader.valueOffset];
        } else {
            docSlotValue = dataB[AppLoader.valueOffset];
        }
        docRank = Integer.parseInt(dataA[AppLoader.startOffset]);

        // Document ====================================================
        int i = AppLoader.slotStride;
        // Block 1, one stride in, holds the document label, tag and level.
        int base = AppLoader.slotStride;

        docLabel = dataA[AppLoader.nameOffset + base]; // doc label
        DocParser.docTag = dataA[AppLoader.valueOffset + base]; // doc tag
        docLevel = Integer.parseInt(dataA[AppLoader.startOffset + base]); // doc level

        // i is advanced before each read, so slot j reads block j+2. With a stride of 10, slot 0
        // reads offset 20 and slot 7 offset 90, so the layout needs ten complete blocks.
        for (int j = 0; j < DocParser.slotCount; j++) {
            i = i + AppLoader.slotStride;

            slotValues[j] = dataA[AppLoader.nameOffset + i]; // field
            PrefixIndex.indexByPrefix(slotValues[j], lanA);

            if (altKey) {// values from the main file
                DocParser.slotNotesDoc[j] = dataA[AppLoader.valueOffset + i];
                slotEndDoc[j] = Integer.parseInt(dataA[AppLoader.endOffset + i]);
                slotLevelDoc[j] = Integer.parseInt(dataA[AppLoader.levelOffset + i]);
            } else {// values from the alternate file
                DocParser.slotNotesDoc[j] = dataB[AppLoader.valueOffset + i];
                slotEndDoc[j] = Integer.parseInt(dataB[AppLoader.endOffset + i]);
                slotLevelDoc[j] = Integer.parseInt(dataB[AppLoader.levelOffset + i]);
            }
            slotStartDoc[j] = Integer.parseInt(dataA[AppLoader.startOffset + i]);

            tip = dataA[AppLoader.zoneOffset + i]; // zone code
            // A non-empty zone, info or group code is mapped in keyMap to the slot index as text,
            // so slot 3's code maps to "3". An empty code leaves the slot array entry from the
            // previous load untouched.
            if (tip.length() > 0) {
                String s = "" + j;
                AppLoader.keyMap.put(dataA[AppLoader.zoneOffset + i], s);
                slotGroup[j] = tip;
            }

            tip = dataA[AppLoader.infoOffset + i]; // info code
            if (tip.length() > 0) {
                String s = "" + j;
                AppLoader.keyMap.put(dataA[AppLoader.infoOffset + i], s);
                slotRef[j] = tip;
            }

            tip = dataA[AppLoader.groupOffset + i]; // group
            if (tip.length() > 0) {
                String s = "" + j;
                AppLoader.keyMap.put(dataA[AppLoader.groupOffset + i], s);
                slotGamma[j] = tip;
            }

        }// parse loop

        return "pp04b";

    } // parseDoc

    /**
     * Builds the header strings and one screen row per content row into jpegA to jpegH, validates
     * each row, and sets AppLoader.contentRowCount, firstErrorRow and resultText from the rows
     * fetchDoc read and the slots parseDoc defined.
     */
    static void publishDoc() { // into Screens arrays

        // With nothing loaded and the record not on file, only the first three labels are filled,
        // with the placeholder.
        if (AppLoader.dataLoaded == 0 && AppLoader.notOnFile == 1) {
            DocParser.jpegA[0] = "NA - no jpeg";
            DocParser.jpegA[1] = "NA - no jpeg";
            DocParser.jpegA[2] = "NA - no jpeg";
            return;
        }

        // The indexes -1 and -2 identify the two header fields. At the end, errorIndex -1 points
        // resultText at docFirst and any other negative value points it at docLabel.
        DocParser.fieldsOne = FieldFormatter.format(docFirst, docSlotValue, -1, patientKey);

        DocParser.fieldsTwo = CellLabeler.label(AppLoader.layoutLabelField, docLabel, docTag, -2, docStamp);

         // format content rows into screen arrays now ===================================
        AppLoader.firstErrorRow = 0; // 1 based
        AppLoader.publicNoteCount = 0;
        String slotText;
        int k = 0;

        // continue past blank ids while rows are loaded, carry a tag or mark, or are among the first three
        for (int i = 0; i < AppLoader.maxContentRows
                && (!BlankOrStarCheck.isBlankOrStarred(rowId[i]) || i < AppLoader.contentRowCount
                || rowTag[i].length() != 0 || rowMark[i].length() != 0 && !rowMark[i].equals("X") || i <= 2); i++) {
            // Because && binds tighter than ||, the loop test above reads the mark as non-empty
            // and not "X", and the first three rows are always visited. k is incremented once per
            // pass with no skips, so it always equals i.
            slotText = rowId[i] + " @ " + (k + 1);
            DocParser.jpegA[k] = FieldFormatter.format(slotText, DocParser.slotNotesDoc[0], 0, rowId[i]);
            // Only the first three rows get the placeholder. A later row with an empty label stays
            // empty and is caught by the missing-id check below.
            if (DocParser.jpegA[k].length() == 0) {
                if (k < 3) {
                    DocParser.jpegA[k] = "NA - no jpeg";
                }
            }// first 3 slots only

            // Each other column's slot text joins the formatted row label to the column name. If
            // jpegA[0] is "A7" and slotValues[1] is "Note", the text is "A7 / Note @ 1".
            slotText = DocParser.jpegA[k] + " / " + DocParser.slotValues[1] + " @ " + (k + 1);
            DocParser.jpegB[k] = CellLabeler.label(AppLoader.noteLabelField, slotText, DocParser.slotNotesDoc[1], 1, rowNote[i]);

            slotText = DocParser.jpegA[k] + " / " + DocParser.slotValues[2] + " @ " + (k + 1);
            DocParser.jpegC[k] = CellLabeler.label(AppLoader.flagLabelField, slotText, DocParser.slotNotesDoc[2], 2, rowFlag[i]);

            slotText = DocParser.jpegA[k] + " / " + DocParser.slotValues[3] + " @ " + (k + 1);
            DocParser.jpegD[k] = CellLabeler.label(AppLoader.codeLabelField, slotText, DocParser.slotNotesDoc[3], 3, rowCode[i]);

            slotText = DocParser.jpegA[k] + " / " + DocParser.slotValues[4] + " @ " + (k + 1);
            DocParser.jpegE[k] = FieldFormatter.format(slotText, DocParser.slotNotesDoc[4], 4, rowLabel[i]);

            slotText = DocParser.jpegA[k] + " / " + DocParser.slotValues[5] + " @ " + (k + 1);
            DocParser.jpegF[k] = FieldFormatter.format(slotText, DocParser.slotNotesDoc[5], 5, rowTag[i]);

            slotText = DocParser.jpegA[k] + " / " + DocParser.slotValues[6] + " @ " + (k + 1);
            DocParser.jpegG[k] = CellLabeler.label(AppLoader.textLabelField, slotText, DocParser.slotNotesDoc[6], 6, rowText[i]);

            slotText = DocParser.jpegA[k] + " / " + DocParser.slotValues[7] + " @ " + (k + 1);
            DocParser.jpegH[k] = CellLabeler.label(AppLoader.markLabelField, slotText, DocParser.slotNotesDoc[7], 7, rowMark[i]);
            // A mark formatted as "L" requires a value in the label column; when that column is
            // empty, error argument 7 is recorded.
            if (DocParser.jpegH[k].equals("L")) {
                if (rowLabel[i].length() == 0) {
                    ErrorRecorder.recordError(AppLoader.printFlagErrorCode, 7);
                    StatusMessage.showStatus(DocParser.jpegH[k]);
                }// message
            }// print flag

            // content present without a row id
            if (DocParser.jpegA[k].length() == 0
                    && (DocParser.jpegF[k].length() > 0 || !DocParser.jpegH[k].equals("X") || DocParser.jpegE[k].length() > 0)) {
                ErrorRecorder.recordError(AppLoader.missingIdErrorCode, 0);
                StatusMessage.showStatus(DocParser.jpegA[k]);
            }

            // firstErrorRow is the 1-based number of the first row after which errorCount is
            // nonzero, and this count includes errors raised earlier in the same call.
            if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) {
                AppLoader.firstErrorRow = k + 1;
            }

            k++;

        } // scan loop rows

        // If the loop did not run, the count set by fetchDoc is kept.
        if (k != 0) {// looped at least one
            AppLoader.contentRowCount = k;// content rows loaded
        }

        // no rows, or the first slots all hold 'NA'
        if (AppLoader.contentRowCount == 0) {
            ErrorRecorder.recordError(AppLoader.noRowsErrorCode, 0);
        }

        // The record is also treated as having no rows when the first three labels are
        // placeholders and the fourth is empty. This test reads jpegA[3], so maxScreenRows must be
        // at least four.
        if (DocParser.jpegA[0].startsWith("NA") && DocParser.jpegA[1].startsWith("NA") && DocParser.jpegA[2].startsWith("NA") &&
                DocParser.jpegA[3].length() == 0) {
            ErrorRecorder.recordError(AppLoader.noRowsErrorCode, 0);
        }

        if (AppLoader.publicNoteCount != 0) {// some notes present
            DisplayLabelLookup.setDisplayLabel(AppLoader.notesLabel);
        }

        // reset to blanks
        AppLoader.resultText = " ";

        // point to the failing field
        if (AppLoader.errorCount != 0) {
            // Negative indexes refer to the header fields built above. A non-negative index names
            // a content column.
            if (AppLoader.errorIndex < 0) {
                if (AppLoader.errorIndex == -1) {
                    AppLoader.resultText = docFirst;
                    return;
                }
                AppLoader.resultText = docLabel;
                return;
            }
            // on content slot
            AppLoader.resultText = DocParser.slotValues[AppLoader.errorIndex];
        }

    } // publishDoc

} // DocParser
