/*
 * Holds the static state for the "tdoc" definition and for one fetched document of its rows.
 * loadPage fills the header values and the per-slot codes, titles, counts, sizes and labels from a
 * semicolon-delimited definition. parseDocument clears the row arrays and refills them from the
 * fetched text. computeResults then formats each row into the imageResult arrays, using the slot
 * codes and titles as labels. All three methods share AppLoader's counters (errorCount,
 * errorIndex, tdocRowCount, markerRowCount, modeZE, stateZH), so computeResults depends on
 * loadPage and parseDocument having run first.
 */
package app.ui;

public final class PageData {
    /**
     * First header field of the definition; loadPage maps it to "tdoc" in keyToCode.
     */
    private static String docCode;
    private static String docAltCode;
    /**
     * Published to AppLoader.codeToTitle under "tdoc" by loadPage.
     */
    static String docTitle;
    private static String docExtra;
    static String docRef;
    /**
     * Base entry of the definition; computeResults uses it to format the header date text, with
     * slot index -1.
     */
    static String pageBase;
    static String pageTitle;
    static int pageCount;
    /**
     * Alternate entry, at one slotBlockLength past the base entry; it formats the header number
     * text with slot index -2.
     */
    static String altBase;
    static String altTitle;
    static int altCount;
    // Per-slot metadata (codes, titles, counts, sizes and labels) of the "tdoc" definition.
    static String[] pageCodes = new String[8];
    static String[] pageTitles = new String[8];
    static int[] pageCounts = new int[8];
    /**
     * Taken from the local-language definition when the requested language differs.
     */
    private static int[] pageWidths = new int[8];
    private static int[] pageHeights = new int[8];
    /**
     * Only non-empty labels are stored here, and each is also mapped in keyToCode to its slot
     * index as a string.
     */
    private static String[] pageLabelA = new String[8];
    private static String[] pageLabelB = new String[8];
    static String[] pageLabelC = new String[8];
    /**
     * Field 0 of the document, converted by DateFromDb; pageNumberText holds field 1 unchanged.
     */
    static String pageText;
    static String pageNumberText;
    // Raw row values read from the fetched document.
    static String[] pageIds = new String[AppLoader.tdocRowCapacity];
    static String[] pageRefs = new String[AppLoader.tdocRowCapacity];
    static String[] pageLinks = new String[AppLoader.tdocRowCapacity];
    static String[] pageNotes = new String[AppLoader.tdocRowCapacity];
    static String[] pageFlagsA = new String[AppLoader.tdocRowCapacity];
    static String[] pageFlagsB = new String[AppLoader.tdocRowCapacity];
    static String[] pageExtrasA = new String[AppLoader.tdocRowCapacity];
    static String[] pageExtrasB = new String[AppLoader.tdocRowCapacity];
    /**
     * Formatted header values; parseDocument resets both to empty.
     */
    static String pageAnswer;
    static String pageSummary;
    // Formatted row values.
    static String[] imageResultA = new String[AppLoader.tdocResultCapacity];
    static String[] imageResultB = new String[AppLoader.tdocResultCapacity];
    static String[] imageResultC = new String[AppLoader.tdocResultCapacity];
    static String[] imageResultD = new String[AppLoader.tdocResultCapacity];
    static String[] imageResultE = new String[AppLoader.tdocResultCapacity];
    static String[] imageResultF = new String[AppLoader.tdocResultCapacity];
    static String[] imageResultG = new String[AppLoader.tdocResultCapacity];
    static String[] imageResultH = new String[AppLoader.tdocResultCapacity];
    /**
     * Compared with the requested key in loadPage; unless alwaysReloadResults is set, it must be
     * non-null before the first call.
     */
    static String loadedCode; // code that was last loaded
    /**
     * Lets a cached loadPage call restore AppLoader.resultCodeF without rereading the definition.
     */
    private static String savedRef;

    // Resets the state, then fetches the semicolon-delimited document and
    // splits it into the header values and rows of eight fields each.
    static String parseDocument(String slot, String section, String language, String docState, String docCode) {
        // Clears the shared counters so that errors and marker rows from an earlier load do not
        // carry into this one.
        AppLoader.errorCount = 0;
        AppLoader.errorFlagB = 0;
        AppLoader.errorIndex = 0;
        AppLoader.skippedMarkerRows = 0;
        AppLoader.markerRowCount = 0;
        AppLoader.labelText = " ";
        AppLoader.modeZE = 0;
        // skipReset is one-shot: when it is set, countAa keeps its value for this call only and
        // the flag is cleared.
        if (AppLoader.skipReset) {
            AppLoader.skipReset = false;
        } else {
            AppLoader.countAa = 0;
        }
        AppLoader.stateZH = 0;

        pageAnswer = "";
        pageSummary = "";
        // Clears rows while the old id is non-blank or the row lies within the previous row count
        // plus clearRowMargin. Clearing stops at the first blank row past that range, so later rows keep
        // their old values.
        for (int slotX = 0; slotX < AppLoader.tdocRowCapacity
                && (!BlankOrStarCheck.isBlankOrStarred(pageIds[slotX]) || slotX <= AppLoader.tdocRowCount + AppLoader.clearRowMargin); slotX++) {
            // These two are cleared inside the loop, so they are reset only when the loop runs at
            // least once.
            pageText = "";
            pageNumberText = "";
            pageIds[slotX] = "";
            pageRefs[slotX] = "";
            PageData.pageLinks[slotX] = "";
            pageNotes[slotX] = "";
            pageFlagsA[slotX] = "";
            PageData.pageFlagsB[slotX] = "";
            pageExtrasA[slotX] = "";
            pageExtrasB[slotX] = "";
            imageResultA[slotX] = "";
            imageResultB[slotX] = "";
            imageResultC[slotX] = "";
            imageResultD[slotX] = "";
            imageResultE[slotX] = "";
            imageResultF[slotX] = "";
            imageResultG[slotX] = "";
            imageResultH[slotX] = "";
        }
        // Zeroed before any early return, so a locked or failed fetch leaves no rows counted.
        AppLoader.tdocRowCount = 0;

        // docCode here is the parameter, not the field that loadPage sets. A held lock sets dmMode
        // to 2, records message 998 and returns "a" before anything is fetched.
        boolean locked = LockChecker.acquireLock("ALL", "etdoc", docCode);
        if (locked) {
            AppLoader.dmMode = 2;
            ErrorRecorder.recordError(AppLoader.messageKp, 998);
            return "a";
        }
        // A failed screen check sets dmMode to 1. The next test also returns on a non-zero dmMode
        // left from earlier calls.
        boolean framesOk = ScreenCheck.runScreenCheck(slot, section, "tdoc", docState, "x");
        if (!framesOk) {
            AppLoader.dmMode = 1;
        }
        if (AppLoader.dmMode != 0) {
            return " ";
        }

        // Fetch the document content, or reuse the pending body
        String pageDocState;
        // On a retry the stored pendingBody is parsed again instead of being fetched.
        if (AppLoader.retrying) {
            pageDocState = AppLoader.pendingBody;
        } else {
            pageDocState = ScreenInfoFetcher.fetchScreenInfo(slot, section, language, docState, docCode);
        }

        // modeZE was zeroed at the start, so a non-zero value here was set by one of the calls
        // made since then.
        if (AppLoader.modeZE != 0) {
            return " ";
        }

        // The text is reshaped with 8 fields per record before it is split.
        if (AppLoader.featureFlagBt) {
            pageDocState = DelimitedDataReshaper.reshapeRecords(pageDocState, 8);
        }
        // Layout: date; number text; 8 fields per row; a final field starting with "x". Example:
        // "d;n;" plus two rows of 8 plus "x" gives 19 fields, maxDL 18, slotY 2 and 10, so count
        // is 2. The trailing marker also stops split from dropping empty fields at the end of the
        // last row.
        String[] strArray = pageDocState.split(";");
        try {
            pageText = DateFromDb.fromDbDate(strArray[0]);
            pageNumberText = strArray[1];
            int maxDL = strArray.length - 1;
            int delta = 8;
            int count = 0;
            // A partial last row, or more rows than tdocRowCapacity, throws
            // ArrayIndexOutOfBoundsException and ends in "Error P2".
            for (int slotY = 2; slotY < maxDL; slotY += delta) {
                pageIds[count] = strArray[slotY];
                pageRefs[count] = strArray[slotY + 1];
                PageData.pageLinks[count] = strArray[slotY + 2];
                pageNotes[count] = strArray[slotY + 3];
                pageFlagsA[count] = strArray[slotY + 4];
                PageData.pageFlagsB[count] = strArray[slotY + 5];
                pageExtrasA[count] = strArray[slotY + 6];
                pageExtrasB[count] = strArray[slotY + 7];
                ++count;
            }
            AppLoader.tdocRowCount = count;
            // tdocRowCount is already set when a missing "x" marker brings up the "Error cind"
            // exit dialog.
            if (!strArray[strArray.length - 1].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException arrayException) {
            HtmlExitDialog.showExit("Error P2");
        }
        return "pp04b";
    }

    // Loads the "tdoc" definition: header codes, the two base entries and
    // eight slot entries; titles and sizes come from the local language
    // definition when it differs from the requested one.
    static String loadPage(String section, String docKey, String docType, String language) {
        // Zeroed so that the errorCount checks after each findResultFile call reflect only this
        // load.
        AppLoader.errorCount = 0;
        // The same key is served from the cached definition unless alwaysReloadResults forces a reload. The
        // cached result code is restored because other loads overwrite it.
        if (!AppLoader.alwaysReloadResults && loadedCode.equals(docKey)) {
            AppLoader.resultCodeF = savedRef;
            return "pp04already";
        }
        // On an error, loadedCode is left unchanged, so the next call with the same key tries
        // again.
        String pageDoc = ResultFileLocator.findResultFile(docKey, docType, language);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        boolean sameLanguage;
        String localDoc;
        // When the languages match, "x;" only fills localDoc; sameLanguage makes every later read
        // use fields.
        if (language.equals(AppLoader.localCode)) {
            sameLanguage = true;
            localDoc = "x;";
        } else {
            sameLanguage = false;
            localDoc = ResultFileLocator.findResultFile(docKey, docType, AppLoader.localCode);
        }
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        // Set only after both lookups have succeeded.
        loadedCode = docKey;
        String[] fields = pageDoc.split(";");
        String[] localFields = localDoc.split(";");
        String code = "tdoc";
        docCode = fields[0];
        docAltCode = fields[AppLoader.headerPart1Index];
        docTitle = fields[AppLoader.headerPart2Index];
        docExtra = fields[AppLoader.headerPart3Index];
        // Titles and extras are published under the definition code "tdoc".
        AppLoader.codeToTitle.put(code, docTitle);
        AppLoader.codeToExtra.put(code, docExtra);
        AppLoader.resultCodeF = fields[AppLoader.headerPart4Index];
        savedRef = fields[AppLoader.headerPart4Index];
        docRef = fields[AppLoader.headerPart5Index];
        // docCode, docAltCode, "tdo" and "td" all resolve to "tdoc".
        AppLoader.keyToCode.put(docCode, code);
        AppLoader.keyToCode.put(docAltCode, code);
        AppLoader.keyToCode.put(code.substring(0, 3), code);
        AppLoader.keyToCode.put(code.substring(0, 2), code);
        pageBase = fields[AppLoader.slotNameIndex];
        if (sameLanguage) {
            pageTitle = fields[AppLoader.slotLabelIndex];
        } else {
            pageTitle = localFields[AppLoader.slotLabelIndex];
        }
        // A non-numeric count throws NumberFormatException, which is not caught here.
        pageCount = Integer.parseInt(fields[AppLoader.slotNumberIndex]);
        // Each entry spans slotBlockLength fields. The base entry starts at 0, the alternate entry at
        // slotBlockLength, and slot k at (k+2)×slotBlockLength.
        int offset = AppLoader.slotBlockLength;
        altBase = fields[AppLoader.slotNameIndex + offset];
        altTitle = fields[AppLoader.slotLabelIndex + offset];
        altCount = Integer.parseInt(fields[AppLoader.slotNumberIndex + offset]);
        // Example with slotBlockLength 10: the alternate entry is at offset 10, slot 0 at 20 and
        // slot 7 at 90.
        for (int slotX = 0; slotX < 8; slotX++) {
            offset += AppLoader.slotBlockLength;
            pageCodes[slotX] = fields[AppLoader.slotNameIndex + offset];
            PrefixIndex.indexByPrefix(pageCodes[slotX], code);
            // Titles, widths and heights follow the local language; codes, counts and labels
            // always come from the requested definition.
            if (sameLanguage) {
                pageTitles[slotX] = fields[AppLoader.slotLabelIndex + offset];
                pageWidths[slotX] = Integer.parseInt(fields[AppLoader.slotSecondNumberIndex + offset]);
                pageHeights[slotX] = Integer.parseInt(fields[AppLoader.slotThirdNumberIndex + offset]);
            } else {
                pageTitles[slotX] = localFields[AppLoader.slotLabelIndex + offset];
                pageWidths[slotX] = Integer.parseInt(localFields[AppLoader.slotSecondNumberIndex + offset]);
                pageHeights[slotX] = Integer.parseInt(localFields[AppLoader.slotThirdNumberIndex + offset]);
            }
            pageCounts[slotX] = Integer.parseInt(fields[AppLoader.slotNumberIndex + offset]);
            // An empty label leaves that slot's earlier label in the array and adds no key.
            String labelA = fields[AppLoader.slotKeyAIndex + offset];
            if (labelA.length() > 0) {
                AppLoader.keyToCode.put(fields[AppLoader.slotKeyAIndex + offset], "" + slotX);
                pageLabelA[slotX] = labelA;
            }
            String labelB = fields[AppLoader.slotKeyBIndex + offset];
            if (labelB.length() > 0) {
                AppLoader.keyToCode.put(fields[AppLoader.slotKeyBIndex + offset], "" + slotX);
                pageLabelB[slotX] = labelB;
            }
            String labelC = fields[AppLoader.slotKeyCIndex + offset];
            if (labelC.length() > 0) {
                AppLoader.keyToCode.put(fields[AppLoader.slotKeyCIndex + offset], "" + slotX);
                pageLabelC[slotX] = labelC;
            }
        }
        return "pp04b";
    }

    // Formats the header values and every row, and records the errors found.
    static void computeResults() {
        // When stateZH is 0 and modeZE is 1, only the first three rows are marked and nothing else
        // is formatted.
        if (AppLoader.stateZH == 0 && AppLoader.modeZE == 1) {
            imageResultA[0] = "NA - no jpeg";
            imageResultA[1] = "NA - no jpeg";
            imageResultA[2] = "NA - no jpeg";
            return;
        }
        // Slot indexes -1 and -2 match the errorSlot values that choose pageBase and altBase at
        // the end.
        pageAnswer = FieldFormatter.format(pageBase, pageTitle, -1, pageText);
        pageSummary = CellLabeler.label(AppLoader.formatNm, altBase, altTitle, -2, pageNumberText);

        int rowCount = 0;
        AppLoader.errorIndex = 0;
        AppLoader.markerRowCount = 0;
        // The loop continues while any of these holds: the id is non-blank, the row is under
        // tdocRowCount, flagsB is non-empty, extrasB is non-empty and not "X", or the row is 0 to
        // 2. So the first three rows are always formatted.
        for (int rowX = 0; rowX < AppLoader.tdocRowCapacity
                && (!BlankOrStarCheck.isBlankOrStarred(pageIds[rowX])
                || rowX < AppLoader.tdocRowCount
                || pageFlagsB[rowX].length() != 0
                || (pageExtrasB[rowX].length() != 0
                && pageExtrasB[rowX].equals("X") == false)
                || rowX <= 2); rowX++) {
            // The label is the id plus its 1-based row, for example "A12 @ 1". Later columns label
            // with this result, " / ", the slot code and the row number.
            imageResultA[rowCount] = FieldFormatter.format((pageIds[rowX] + " @ " + (rowCount + 1)), PageData.pageTitles[0], 0, pageIds[rowX]);
            // Only rows 0 to 2 get the placeholder, so the empty-first-value check below can
            // trigger only from row 3 on.
            if (imageResultA[rowCount].length() == 0 && rowCount < 3) {
                imageResultA[rowCount] = "NA - no jpeg";
            }

            imageResultB[rowCount] = CellLabeler.label(AppLoader.tdocSlot1Labels, (imageResultA[rowCount] + " / " + pageCodes[1] + " @ " + (rowCount + 1)), pageTitles[1], 1, pageRefs[rowX]);

            imageResultC[rowCount] = CellLabeler.label(AppLoader.tdocSlot2Labels, (imageResultA[rowCount] + " / " + pageCodes[2] + " @ " + (rowCount + 1)), pageTitles[2], 2, pageLinks[rowX]);
            imageResultD[rowCount] = CellLabeler.label(AppLoader.tdocSlot3Labels, (imageResultA[rowCount] + " / " + pageCodes[3] + " @ " + (rowCount + 1)), pageTitles[3], 3, pageNotes[rowX]);

            imageResultE[rowCount] = FieldFormatter.format((imageResultA[rowCount] + " / " + pageCodes[4] + " @ " + (rowCount + 1)), pageTitles[4], 4, pageFlagsA[rowX]);

            imageResultF[rowCount] = FieldFormatter.format((imageResultA[rowCount] + " / " + pageCodes[5] + " @ " + (rowCount + 1)), pageTitles[5], 5, pageFlagsB[rowX]);
            imageResultG[rowCount] = CellLabeler.label(AppLoader.tdocSlot6Labels, (imageResultA[rowCount] + " / " + pageCodes[6] + " @ " + (rowCount + 1)), pageTitles[6], 6, pageExtrasA[rowX]);

            imageResultH[rowCount] = CellLabeler.label(AppLoader.tdocSlot7Labels, (imageResultA[rowCount] + " / " + pageCodes[7] + " @ " + (rowCount + 1)), pageTitles[7], 7, pageExtrasB[rowX]);
            // A slot 7 result of "L" needs a raw slot 4 value; without one, message 7 is recorded.
            if (imageResultH[rowCount].equals("L") && pageFlagsA[rowX].length() == 0) {
                ErrorRecorder.recordError(AppLoader.messageMp, 7);
                StatusMessage.showStatus(imageResultH[rowCount]);
            }

            // A row without a first value must not carry any of the other values
            if ((imageResultA[rowCount].length() == 0)) {
                // The row is accepted only when slots 4 and 5 are empty and slot 7 is "X".
                if (imageResultF[rowCount].length() > 0 || !imageResultH[rowCount].equals("X") || imageResultE[rowCount].length() > 0) {
                    ErrorRecorder.recordError(AppLoader.messageMq, 0);
                    StatusMessage.showStatus(imageResultA[rowCount]);
                }
            }

            // errorCount is not reset in this method, so an error raised while formatting the
            // header makes the first row the error row.
            if (AppLoader.errorCount != 0 && AppLoader.errorIndex == 0) {
                AppLoader.errorIndex = rowCount + 1;
            }
            rowCount++;
        }
        // When no row was formatted, tdocRowCount keeps its parsed value; if that is also zero,
        // messageMo is recorded.
        if (rowCount != 0) {
            AppLoader.tdocRowCount = rowCount;
        }

        if (AppLoader.tdocRowCount == 0) {
            ErrorRecorder.recordError(AppLoader.messageMo, 0);
        }

        // Three placeholder rows and an empty fourth row mean the document has no real rows.
        if (imageResultA[0].startsWith("NA") && imageResultA[1].startsWith("NA")
            && imageResultA[2].startsWith("NA") && imageResultA[3].length() == 0) {
            ErrorRecorder.recordError(AppLoader.messageMo, 0);
        }

        // markerRowCount was zeroed before the loop, so only the formatting calls can make it
        // non-zero here.
        if (AppLoader.markerRowCount != 0) {
            DisplayLabelLookup.setDisplayLabel(AppLoader.markerRowLabelIndex);
        }

        AppLoader.resultText = " ";
        if (AppLoader.errorCount != 0) {
            // errorSlot -1 gives pageBase, any other negative value (such as -2) gives altBase,
            // and 0 to 7 give that slot's code.
            if (AppLoader.errorSlot < 0) {
                if (AppLoader.errorSlot == -1) {
                    AppLoader.resultText = pageBase;
                } else {
                    AppLoader.resultText = altBase;
                }
            } else {
                AppLoader.resultText = pageCodes[AppLoader.errorSlot];
            }
        }
    }

}
