/*
 * Holds the "refe" definition and one reference record of 13 values, where raw value k belongs to
 * slot k. loadReference reads the header and the slot codes, titles, counts, sizes and labels from
 * a semicolon-delimited definition. parseRefHeader clears all values and splits a record file into
 * the 13 raw values. computeReference formats each value with its slot's code and title, validates
 * slots 2 to 12 against their widths and heights, and sets AppLoader.resultText from AppLoader's
 * error state.
 */
package app.ui;

public final class ReferenceDoc {
    // Header fields of the "refe" definition.
    private static String refId;
    private static String refTitle;
    private static String refExtra;
    private static String refAltTitle;
    // Per-slot metadata of the 13 reference slots.
    static String[] pageCodes = new String[13];
    static String[] pageTitles = new String[13];
    static int[] pageCounts = new int[13];
    /**
     * Passed to CellValidator as the limits for each slot.
     */
    private static int[] refWidths = new int[13];
    private static int[] refHeights = new int[13];
    /**
     * Holds only non-empty labels; each one also maps to its slot index in keyToCode.
     */
    private static String[] refLabelsA = new String[13];
    private static String[] refLabelsB = new String[13];
    private static String[] refLabelsC = new String[13];

    // Raw values read from the reference file.
    static String refCode;
    static String refName;
    static String refSeq;
    static String refGroup;
    static String refNote;
    static String refLevel;
    static String refOwner;
    static String refKind;
    static String refTextA;
    static String refTextB;
    static String refTextC;
    static String refTotal;
    static String refSpare;

    // Formatted values.
    static String refCellA;
    static String refCellB;
    static String refCellC;
    static String refCellD;
    static String refCellE;
    static String refCellF;
    static String refCellG;
    static String refCellH;
    static String refCellI;
    static String refCellJ;
    static String refCellK;
    static String refCellL;
    static String refCellM;

    // Loaded key and saved result code.
    static String refLoadedKey;
    private static String refSavedRef;

    // Resets the state, then reads the reference file whose name is built
    // from the four arguments and splits it into the 13 raw values.
    static String parseRefHeader(String slotM, String slotN, String slotO, String slotP) {
        // Unlike the tdoc reset, countAa is always zeroed here and skipReset is cleared.
        AppLoader.statusText = "";
        AppLoader.indexJh = 0;
        AppLoader.errorCount = 0;
        AppLoader.errorFlagB = 0;
        AppLoader.skippedMarkerRows = 0;
        AppLoader.markerRowCount = 0;
        AppLoader.labelText = " ";
        AppLoader.modeZE = 0;
        AppLoader.countAa = 0;
        AppLoader.skipReset = false;
        AppLoader.stateZH = 0;
        // Cleared before any read, so a "ZZ" return leaves every value and cell empty.
        refCode = "";
        refName = "";
        refSeq = "";
        refGroup = "";
        refNote = "";
        ReferenceDoc.refLevel = "";
        refOwner = "";
        refKind = "";
        refTextA = "";
        refTextB = "";
        refTextC = "";
        refTotal = "";
        ReferenceDoc.refSpare = "";
        refCellA = "";
        refCellB = "";
        ReferenceDoc.refCellC = "";
        refCellD = "";
        refCellE = "";
        refCellF = "";
        refCellG = "";
        refCellH = "";
        refCellI = "";
        refCellJ = "";
        refCellK = "";
        refCellL = "";
        refCellM = "";

        String dataRef;
        // A retry parses pendingBody again and reads no file.
        if (AppLoader.retrying) {
            dataRef = AppLoader.pendingBody;
        } else {
            String strB = "";
            String fileName = slotM + slotN + slotO + slotP + ".txt";
            // With featureFlagBF set, the converted first line is read from diaBinDir2; otherwise
            // it is fetched from diaPath2 in the loop below.
            if (AppLoader.featureFlagBF) {
                strB = FirstLineReader.readFirstLineConverted(AppLoader.diaBinDir2, fileName);
            }
            if (AppLoader.featureFlagBF) {
                dataRef = strB;
            } else {
                // Retry until the file is read, the connection check gives up, or the user exits
                for (; ;) {
                    dataRef = UrlFirstLineReader.fetchFirstLine(AppLoader.diaPath2, fileName);
                    if (!dataRef.equals("ZZ")) {
                        break;
                    }
                    // When checkConnection returns true, the loop stops with "ZZ" still in
                    // dataRef, which leads to the " " return. An exit answer of 1 ends the
                    // process.
                    if (ConnectionCheck.checkConnection()) {
                        break;
                    }
                    if (ExitPromptDialog.askExitConfirm("qdia rec") == 1) {
                        System.exit(0);
                    }
                }
            }
        }
        if (dataRef.equals("ZZ")) {
            return " ";
        }

        // Fewer than 13 fields throw ArrayIndexOutOfBoundsException, which is not caught here, and
        // fields past 12 are ignored. Because split drops trailing empty strings, an empty last
        // value also throws.
        String[] result = dataRef.split(";");
        refCode = result[0];
        refName = result[1];
        refSeq = result[2];
        refGroup = result[3];
        refNote = result[4];
        ReferenceDoc.refLevel = result[5];
        refOwner = result[6];
        refKind = result[7];
        refTextA = result[8];
        refTextB = result[9];
        refTextC = result[10];
        refTotal = result[11];
        ReferenceDoc.refSpare = result[12];

        return "pp04b";
    }

    // Loads the "refe" definition: header codes and one entry per slot;
    // titles and sizes come from the local language definition when it
    // differs from the requested one.
    static String loadReference(String port, String authToken, String docType, String service) {
        // authToken is the cache key, and service is the language compared with localCode.
        String httpResponse;
        // The same key is served from the cache unless alwaysReloadResults forces a reload.
        if (!AppLoader.alwaysReloadResults && refLoadedKey.equals(authToken)) {
            AppLoader.resultCodeF = refSavedRef;
            return "pp04already";
        }

        boolean sameLanguage = true;

        httpResponse = ResultFileLocator.findResultFile(authToken, docType, service);

        // errorCount is checked but not reset in this method, so a count left non-zero by earlier
        // calls also returns "error".
        if (AppLoader.errorCount > 0) {
            return "error";
        }

        String localResponse;
        // When the languages match, the "x;" placeholder is never indexed, because sameLanguage
        // selects arrayOfText2.
        if (service.equals(AppLoader.localCode)) {
            localResponse = "x;";
        } else {
            sameLanguage = false;
            localResponse = ResultFileLocator.findResultFile(authToken, docType, AppLoader.localCode);
        }

        if (AppLoader.errorCount > 0) {
            return "error";
        }

        // Set only after both lookups have succeeded.
        refLoadedKey = authToken;
        String[] arrayOfText2 = httpResponse.split(";");
        String[] arrayOfText3 = localResponse.split(";");

        String keyStr;
        String code = "refe";

        refId = arrayOfText2[0];
        refTitle = arrayOfText2[AppLoader.headerPart1Index];
        refExtra = arrayOfText2[AppLoader.headerPart2Index];
        refAltTitle = arrayOfText2[AppLoader.headerPart3Index];
        // Unlike "tdoc", the title and extra maps take the fields at headerPart2Index and headerPart3Index here.
        AppLoader.codeToTitle.put(code, refExtra);
        AppLoader.codeToExtra.put(code, refAltTitle);
        AppLoader.resultCodeF = arrayOfText2[AppLoader.headerPart4Index];
        refSavedRef = arrayOfText2[AppLoader.headerPart4Index];

        // refId, refTitle, "ref" and "re" all resolve to "refe".
        AppLoader.keyToCode.put(refId, code);
        AppLoader.keyToCode.put(refTitle, code);
        AppLoader.keyToCode.put(code.substring(0, 3), code);
        AppLoader.keyToCode.put(code.substring(0, 2), code);

        // count is the field offset of the current entry and count2 is its slot index. Unlike
        // tdoc, slot 0 is read at offset 0.
        int count = 0;
        int count2 = 0;
        int length = arrayOfText2.length;
        // Reads one entry per slotBlockLength fields from slotNameIndex to the end of the definition. More than
        // 13 entries overflow the slot arrays, and a trailing partial entry throws.
        for (int iIndex = AppLoader.slotNameIndex; iIndex < length; iIndex += AppLoader.slotBlockLength) {
            pageCodes[count2] = arrayOfText2[AppLoader.slotNameIndex + count];
            String strE = pageCodes[count2];
            PrefixIndex.indexByPrefix(strE, code);
            // Titles, widths and heights follow the local language; codes, counts and labels come
            // from the requested definition.
            if (sameLanguage == true) {
                pageTitles[count2] = arrayOfText2[AppLoader.slotLabelIndex + count];
                refWidths[count2] = Integer.parseInt(arrayOfText2[AppLoader.slotSecondNumberIndex + count]);
                refHeights[count2] = Integer.parseInt(arrayOfText2[AppLoader.slotThirdNumberIndex + count]);
            } else {
                pageTitles[count2] = arrayOfText3[AppLoader.slotLabelIndex + count];
                refWidths[count2] = Integer.parseInt(arrayOfText3[AppLoader.slotSecondNumberIndex + count]);
                refHeights[count2] = Integer.parseInt(arrayOfText3[AppLoader.slotThirdNumberIndex + count]);
            }

            // A non-numeric count throws NumberFormatException, which is not caught here.
            pageCounts[count2] = Integer.parseInt(arrayOfText2[AppLoader.slotNumberIndex + count]);
            String strE2 = arrayOfText2[AppLoader.slotKeyAIndex + count];
            if (strE2.length() > 0) {
                keyStr = "" + count2;
                AppLoader.keyToCode.put(arrayOfText2[AppLoader.slotKeyAIndex + count], keyStr);
                refLabelsA[count2] = strE2;
            }
            String strE3 = arrayOfText2[AppLoader.slotKeyBIndex + count];
            if (strE3.length() > 0) {
                keyStr = "" + count2;
                AppLoader.keyToCode.put(arrayOfText2[AppLoader.slotKeyBIndex + count], keyStr);
                refLabelsB[count2] = strE3;
            }
            String strE4 = arrayOfText2[AppLoader.slotKeyCIndex + count];
            if (strE4.length() > 0) {
                keyStr = "" + count2;
                AppLoader.keyToCode.put(arrayOfText2[AppLoader.slotKeyCIndex + count], keyStr);
                refLabelsC[count2] = strE4;
            }

            count2++;
            // The offset of the next entry is slotBlockLength times the entry number, for example
            // 2×slotBlockLength for slot 2.
            count = AppLoader.slotBlockLength * count2;
        }

        return "pp04b";
    }

    // Formats the 13 raw values and validates slots 2 to 12.
    static void computeReference() {
        // Returns with the cells still empty, as parseRefHeader left them.
        if (AppLoader.stateZH == 0 && AppLoader.modeZE == 1) {
            return;
        }

        refCellA = FieldFormatter.format(pageCodes[0], pageTitles[0], 0, refCode);
        // Slot 1 alone is formatted through CellLabeler with formatNm; every other slot uses
        // FieldFormatter.
        refCellB = CellLabeler.label(AppLoader.formatNm, pageCodes[1], pageTitles[1], 1, refName);
        refCellC = FieldFormatter.format(pageCodes[2], pageTitles[2], 2, refSeq);
        refCellD = FieldFormatter.format(pageCodes[3], pageTitles[3], 3, refGroup);
        refCellE = FieldFormatter.format(pageCodes[4], pageTitles[4], 4, refNote);
        refCellF = FieldFormatter.format(pageCodes[5], pageTitles[5], 5, refLevel);
        refCellG = FieldFormatter.format(pageCodes[6], pageTitles[6], 6, refOwner);
        refCellH = FieldFormatter.format(pageCodes[7], pageTitles[7], 7, refKind);
        refCellI = FieldFormatter.format(pageCodes[8], pageTitles[8], 8, refTextA);
        refCellJ = FieldFormatter.format(pageCodes[9], pageTitles[9], 9, refTextB);
        refCellK = FieldFormatter.format(pageCodes[10], pageTitles[10], 10, refTextC);
        refCellL = FieldFormatter.format(pageCodes[11], pageTitles[11], 11, refTotal);
        refCellM = FieldFormatter.format(pageCodes[12], pageTitles[12], 12, refSpare);

        // Runs after all 13 cells are formatted and before validation; slots 0 and 1 are not
        // validated.
        StatusUpdater.updateStatus();
        CellValidator.validate(pageTitles[2], 2, refSeq, refWidths[2], refHeights[2]);
        CellValidator.validate(pageTitles[3], 3, refGroup, refWidths[3], refHeights[3]);
        CellValidator.validate(pageTitles[4], 4, refNote, refWidths[4], refHeights[4]);
        CellValidator.validate(pageTitles[5], 5, refLevel, refWidths[5], refHeights[5]);
        CellValidator.validate(pageTitles[6], 6, refOwner, refWidths[6], refHeights[6]);
        CellValidator.validate(pageTitles[7], 7, refKind, refWidths[7], refHeights[7]);
        CellValidator.validate(pageTitles[8], 8, refTextA, refWidths[8], refHeights[8]);
        CellValidator.validate(pageTitles[9], 9, refTextB, refWidths[9], refHeights[9]);
        CellValidator.validate(pageTitles[10], 10, refTextC, refWidths[10], refHeights[10]);
        CellValidator.validate(pageTitles[11], 11, refTotal, refWidths[11], refHeights[11]);
        CellValidator.validate(pageTitles[12], 12, refSpare, refWidths[12], refHeights[12]);

        if (AppLoader.errorCount != 0) {
            // errorSlot indexes pageCodes directly, so it must be in the range 0 to 12 whenever an
            // error is counted.
            AppLoader.resultText = pageCodes[AppLoader.errorSlot];
        } else {
            AppLoader.resultText = " ";
        }
    }
}
