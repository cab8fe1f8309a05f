/*
 * Holds the static state of one payment screen as parallel arrays and fills it in three steps.
 * parseResponse splits a semicolon-delimited response into a two-field header and rows of 18 input
 * columns. loadEpay and loadSala each read an 18-column layout (names, types, minimums,
 * quantities, hints) from a result file and register its keys in AppLoader.keyIndexMap. buildRows
 * then formats and validates each parsed row into the output arrays, using the "epay" layout's
 * names, types and minimums. So loadEpay and parseResponse must both have run before buildRows.
 * Counts and errors travel through AppLoader fields such as rowTotal and errorCount.
 */
package app.ui;

import java.util.Arrays;

/**
 * Parses response records into row and column arrays and validates the resulting rows.
 */
public final class PaymentResponse {

    /**
     * Header fields of the epay result file: field 0 and the fields at aliasIndex, textIndex and
     * valueBIndex; C and D are also published in codeTextMap and codeValueMap under "epay".
     */
    private static String epayCodeA;
    private static String epayCodeB;
    private static String epayCodeC;
    private static String epayCodeD;
    /**
     * Field secondLabelIndex of the epay file, set on every full load.
     */
    static String resultCode;
    /**
     * Parsed from the epay file's field at countOffset; a non-numeric field there throws
     * NumberFormatException.
     */
    static int epayCount;
    /**
     * Type field of the summary block (offset fieldStride). It is read from the alternate-language
     * file when the languages differ, and buildRows formats it into secondStatus.
     */
    private static String epayLabel;
    /**
     * Count field of the summary block, at countOffset + fieldStride.
     */
    static int itemCount;
    /** Column names of the "epay" layout. */
    static String[] itemNames = new String[18];
    /** Column types of the "epay" layout. */
    static String[] itemTypes = new String[18];
    /**
     * Per-column count, always read from the main-language file even when types and minimums come
     * from the alternate one.
     */
    static int[] itemQuantities = new int[18];
    /**
     * Per-column bounds passed to CellValidator.validate for columns 2 to 15 in buildRows.
     */
    private static int[] itemMinA = new int[18];
    private static int[] itemMinB = new int[18];
    /**
     * Non-empty hints only; an empty hint leaves the slot holding whatever an earlier load put
     * there.
     */
    static String[] itemHintA = new String[18];
    static String[] itemHintB = new String[18];
    static String[] itemHintC = new String[18];
    /**
     * Field 0 of the last response, or "h0" after a failed fetch; its parts fill AppLoader's
     * codeLeft and codeRight values.
     */
    static String headerCode;
    static String headerDetail;
    /**
     * Input columns, one entry per parsed row; row r takes the 18 fields starting at index 2 + 18
     * * r, in the order these arrays are declared.
     */
    static String[] rowKey = new String[AppLoader.maxRows];
    static String[] rowGroup = new String[AppLoader.maxRows];
    static String[] rowNote = new String[AppLoader.maxRows];
    static String[] rowText = new String[AppLoader.maxRows];
    static String[] rowLimit = new String[AppLoader.maxRows];
    static String[] rowExtra = new String[AppLoader.maxRows];
    static String[] rowFormat = new String[AppLoader.maxRows];
    static String[] rowRange = new String[AppLoader.maxRows];
    static String[] rowSuffix = new String[AppLoader.maxRows];
    static String[] rowIcon = new String[AppLoader.maxRows];
    static String[] rowPrefix = new String[AppLoader.maxRows];
    static String[] rowFlag = new String[AppLoader.maxRows];
    static String[] rowMin = new String[AppLoader.maxRows];
    static String[] rowMax = new String[AppLoader.maxRows];
    static String[] rowStart = new String[AppLoader.maxRows];
    static String[] rowEnd = new String[AppLoader.maxRows];
    static String[] rowTag = new String[AppLoader.maxRows];
    static String[] rowUnit = new String[AppLoader.maxRows];
    /**
     * Formatted from the header in buildRows; parseResponse sets firstStatus to "h0" on a failed
     * fetch.
     */
    static String firstStatus;
    static String secondStatus;

    /**
     * Output columns indexed by output row. This index runs ahead of the input row by one for each
     * placeholder row buildRows inserts.
     */
    static String[] rowTitle = new String[AppLoader.maxOutputRows];
    static String[] rowCaption = new String[AppLoader.maxOutputRows];
    static String[] rowSubtitle = new String[AppLoader.maxOutputRows];
    static String[] rowWarning = new String[AppLoader.maxOutputRows];
    static String[] rowHeadA = new String[AppLoader.maxOutputRows];
    static String[] rowHeadB = new String[AppLoader.maxOutputRows];
    static String[] rowHeadC = new String[AppLoader.maxOutputRows];
    static String[] rowBodyA = new String[AppLoader.maxOutputRows];
    static String[] rowBodyB = new String[AppLoader.maxOutputRows];
    static String[] rowBodyC = new String[AppLoader.maxOutputRows];
    static String[] rowBodyD = new String[AppLoader.maxOutputRows];
    static String[] rowBodyE = new String[AppLoader.maxOutputRows];
    static String[] rowBodyF = new String[AppLoader.maxOutputRows];
    static String[] rowBodyG = new String[AppLoader.maxOutputRows];
    static String[] rowBodyH = new String[AppLoader.maxOutputRows];
    static String[] rowBodyI = new String[AppLoader.maxOutputRows];
    static String[] rowFootA = new String[AppLoader.maxOutputRows];
    static String[] rowFootB = new String[AppLoader.maxOutputRows];
    /**
     * Same role as epayCode A to D, for the sala file.
     */
    private static String salaCodeA;
    private static String salaCodeB;
    private static String salaCodeC;
    private static String salaCodeD;
    /**
     * Title of the sala layout; also restored into footerPrefix when loadSala returns
     * "pp04already".
     */
    static String salaSource;
    /** Column names of the "sala" layout. */
    static String[] salaNames = new String[18];
    /** Column types of the "sala" layout. */
    static String[] salaTypes = new String[18];
    /**
     * Sala counterparts of the item arrays above, filled the same way by loadSala.
     */
    static int[] salaQuantities = new int[18];
    private static int[] salaMinA = new int[18];
    private static int[] salaMinB = new int[18];
    private static String[] salaHintA = new String[18];
    private static String[] salaHintB = new String[18];
    private static String[] salaHintC = new String[18];
    /**
     * Request ids of the last successful loads. They are compared with equals, so each must be
     * non-null before its loader first runs.
     */
    static String lastEpayRequest;
    static String lastSalaRequest;
    /**
     * Saved nextTarget of each layout, so a cached load can still set AppLoader.nextTarget.
     */
    static String epayTarget;
    static String salaTarget;

    /**
     * Parses the raw response into the row arrays, 18 fields per row.
     *
     * @return "pp04b" when parsed, " " when stopped early
     */
    static String parseResponse(String type, String id, String code, String option, String mode) {
        // State is reset, the rows emptied (the reset keeps them in a Save's linked load,
        // inTransaction) and rowTotal cleared before validation, so a call that stops early leaves
        // no rows from an earlier response.
        StateReset.resetState();
        // The 18 input columns plus rowTitle are blanked, so buildRows sees "" rather than null
        // past the parsed rows; the other output arrays keep their earlier contents.
        for (String[] column : new String[][] {rowKey, rowGroup, rowNote, rowText, rowLimit, rowExtra, rowFormat, rowRange, rowSuffix,
                rowIcon, rowPrefix, rowFlag, rowMin, rowMax, rowStart, rowEnd, rowTag, rowUnit, rowTitle}) {
            Arrays.fill(column, "");
        }
        AppLoader.rowTotal = 0;
        // A non-zero stopCode after identity validation ends the call with the rows already empty.
        IdentityValidator.validateIdentity(type, id, option, mode);
        if (AppLoader.stopCode != 0) {
            return " ";
        }
        String body;
        // On a retry the stored pendingBody is parsed again instead of fetching the screen a
        // second time.
        if (AppLoader.retrying) {
            body = AppLoader.pendingBody;
        } else {
            body = ScreenInfoFetcher.fetchScreenInfo(type, id, code, option, mode);
        }
        // A failed fetch marks both status fields with "h0" so later code can tell nothing was
        // parsed, and empties the header's detail, so no earlier record's carries into a new one.
        if (AppLoader.fetchStatus != 0) {
            firstStatus = "h0";
            headerCode = "h0";
            headerDetail = "";
            return " ";
        }
        // Reshaping is told the row width of 18, matching the stride of the loop below.
        if (AppLoader.reshapeEnabled) {
            body = DelimitedDataReshaper.reshapeRecords(body, 18);
        }
        // String.split drops trailing empty strings. The final field must start with "x" (checked
        // below), which keeps empty cells at the end of the last row in place.
        String fields[] = body.split(";");
        try {
            // Fields 0 and 1 form the header; row data starts at field 2.
            headerCode = fields[0];
            headerDetail = fields[1];
            int last = fields.length - 1;
            int offset = 0;
            int rowCount = 0;
            // pos and offset move together (offset equals pos - 2), and rows are read while their
            // start lies before the last field. Example: 39 fields gives last = 38; pos 2 reads
            // fields 2 to 19, pos 20 reads fields 20 to 37, pos 38 stops, so rowCount is 2. A
            // short final row, or more rows than maxRows, throws and ends in "Error P2".
            for (int pos = 2; pos < last; pos = pos + 18) {
                rowKey[rowCount] = fields[offset + 2];
                rowGroup[rowCount] = fields[offset + 3];
                rowNote[rowCount] = fields[offset + 4];
                rowText[rowCount] = fields[offset + 5];
                rowLimit[rowCount] = fields[offset + 6];
                rowExtra[rowCount] = fields[offset + 7];
                rowFormat[rowCount] = fields[offset + 8];
                rowRange[rowCount] = fields[offset + 9];
                rowSuffix[rowCount] = fields[offset + 10];
                rowIcon[rowCount] = fields[offset + 11];
                rowPrefix[rowCount] = fields[offset + 12];
                rowFlag[rowCount] = fields[offset + 13];
                rowMin[rowCount] = fields[offset + 14];
                rowMax[rowCount] = fields[offset + 15];
                rowStart[rowCount] = fields[offset + 16];
                rowEnd[rowCount] = fields[offset + 17];
                rowTag[rowCount] = fields[offset + 18];
                rowUnit[rowCount] = fields[offset + 19];
                rowCount++;
                offset = offset + 18;
            }
            // The header code is split into a left and a right tag, each with a numeric part.
            AppLoader.codeLeft = CodeParser3.parseTag(headerCode);
            AppLoader.codeLeftNum = Integer.parseInt(CodeParser3.parseLeading(headerCode));
            AppLoader.codeRight = PeriodCodeParser.parseTag(headerCode);
            AppLoader.codeRightNum = Integer.parseInt(PeriodCodeParser.parseSuffix(headerCode));
            // Mode "x" also stores both numbers and their inner parts in the cache and alt fields
            // and sets altPending.
            if (mode.equals("x")) {
                AppLoader.cacheLeftNum = AppLoader.codeLeftNum;
                AppLoader.altLeftNum = Integer.parseInt(CodeParser3.parseInner(headerCode));
                AppLoader.cacheRightNum = AppLoader.codeRightNum;
                AppLoader.altRightNum = Integer.parseInt(PeriodCodeParser.parseInner(headerCode));
                AppLoader.altPending = true;
            }
            // Modes beginning with "p" additionally format the header code as a period.
            if (mode.startsWith("p")) {
                PeriodCodeParser.formatPeriod(headerCode);
            }
            // Set only after the header parsed, so an out-of-bounds exception earlier leaves
            // rowTotal at 0 from the reset above.
            AppLoader.rowTotal = rowCount;
            // The final field acts as a terminator and must begin with "x".
            if (!fields[fields.length - 1].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            HtmlExitDialog.showExit("Error P2");
        }
        return "pp04b";
    }

    /**
     * Loads the "epay" layout from a result file.
     *
     * @return "pp04b" when loaded, "pp04already" when unchanged, "error" on failure
     */
    static String loadEpay(String type, String requestId, String source, String language) {
        boolean sameLanguage;
        // Cleared so each errorCount check below reflects only the lookups made by this call.
        AppLoader.errorCount = 0;
        // While loaded is false, asking again for the last loaded request skips both file reads
        // and only restores nextTarget. When loaded is true the layout is always reread.
        if (AppLoader.loaded == false) {
            if (PaymentResponse.lastEpayRequest.equals(requestId)) {
                AppLoader.nextTarget = epayTarget;
                return "pp04already";
            }
        }
        String mainBody = ResultFileLocator.findResultFile(requestId, source, language);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String altBody;
        // When the requested language is the alternate one, only one file is read. The "x;"
        // placeholder is never indexed, because sameLanguage sends every read to fields.
        if (language.equals(AppLoader.altLanguage)) {
            sameLanguage = true;
            altBody = "x;";
        } else {
            sameLanguage = false;
            altBody = ResultFileLocator.findResultFile(requestId, source, AppLoader.altLanguage);
        }
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        // Recorded only after both lookups succeed, so a failed load is tried again on the next
        // call.
        PaymentResponse.lastEpayRequest = requestId;
        String[] fields = mainBody.split(";");
        String[] altFields = altBody.split(";");
        String layout = "epay";
        epayCodeA = fields[0];
        epayCodeB = fields[AppLoader.aliasIndex];
        epayCodeC = fields[AppLoader.textIndex];
        epayCodeD = fields[AppLoader.valueBIndex];
        AppLoader.codeTextMap.put(layout, epayCodeC);
        AppLoader.codeValueMap.put(layout, epayCodeD);
        AppLoader.nextTarget = fields[AppLoader.targetIndex];
        epayTarget = fields[AppLoader.targetIndex];
        resultCode = fields[AppLoader.secondLabelIndex];
        // The two codes and the first three and two letters of the layout name ("epa", "ep") all
        // map to "epay"; the same map also maps hint keys to column indexes.
        AppLoader.keyIndexMap.put(epayCodeA, layout);
        AppLoader.keyIndexMap.put(epayCodeB, layout);
        AppLoader.keyIndexMap.put(layout.substring(0, 3), layout);
        AppLoader.keyIndexMap.put(layout.substring(0, 2), layout);
        epayCount = Integer.parseInt(fields[AppLoader.countOffset]);
        // The file is read in blocks of fieldStride fields: block 0 holds the header, block 1 the
        // summary, and column i uses block i + 2. Example: with a stride of 10, column 0 starts at
        // 20 and column 17 at 190.
        int offset = AppLoader.fieldStride;
        if (sameLanguage == true) {
            epayLabel = fields[AppLoader.typeOffset + offset];
        } else {
            epayLabel = altFields[AppLoader.typeOffset + offset];
        }
        itemCount = Integer.parseInt(fields[AppLoader.countOffset + offset]);
        for (int item = 0; item < 18; item++) {
            offset = offset + AppLoader.fieldStride;
            itemNames[item] = fields[AppLoader.nameOffset + offset];
            // Each column name is registered under this layout before its other fields are read.
            PrefixIndex.indexByPrefix(itemNames[item], layout);
            // Types and minimums come from the alternate-language file when the languages differ;
            // names, quantities and hints always come from the main file.
            if (sameLanguage == true) {
                itemTypes[item] = fields[AppLoader.typeOffset + offset];
                itemMinA[item] = Integer.parseInt(fields[AppLoader.minAOffset + offset]);
                itemMinB[item] = Integer.parseInt(fields[AppLoader.minBOffset + offset]);
            } else {
                itemTypes[item] = altFields[AppLoader.typeOffset + offset];
                itemMinA[item] = Integer.parseInt(altFields[AppLoader.minAOffset + offset]);
                itemMinB[item] = Integer.parseInt(altFields[AppLoader.minBOffset + offset]);
            }
            itemQuantities[item] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
            String hintA = fields[AppLoader.hintAOffset + offset];
            // A non-empty hint is mapped to its column index as a string, e.g. a hint in column 4
            // maps to "4"; a later column with the same hint overwrites that entry.
            if (hintA.length() > 0) {
                String index = "" + item;
                AppLoader.keyIndexMap.put(fields[AppLoader.hintAOffset + offset], index);
                itemHintA[item] = hintA;
            }
            String hintB = fields[AppLoader.hintBOffset + offset];
            if (hintB.length() > 0) {
                String index = "" + item;
                AppLoader.keyIndexMap.put(fields[AppLoader.hintBOffset + offset], index);
                itemHintB[item] = hintB;
            }
            String hintC = fields[AppLoader.hintCOffset + offset];
            if (hintC.length() > 0) {
                String index = "" + item;
                AppLoader.keyIndexMap.put(fields[AppLoader.hintCOffset + offset], index);
                itemHintC[item] = hintC;
            }
        }
        return "pp04b";
    }

    /**
     * Loads the "sala" layout from a result file.
     *
     * @return "pp04b" when loaded, "pp04already" when unchanged, "error" on failure
     */
    static String loadSala(String type, String requestId, String source, String language) {
        AppLoader.errorCount = 0;
        boolean sameLanguage;
        // Same cache rule as loadEpay; footerPrefix is restored too, because a full load also sets
        // it.
        if (AppLoader.loaded == false) {
            if (PaymentResponse.lastSalaRequest.equals(requestId)) {
                AppLoader.nextTarget = salaTarget;
                AppLoader.footerPrefix = salaSource;
                return "pp04already";
            }
        }
        String mainBody = ResultFileLocator.findResultFile(requestId, source, language);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String altBody;
        // As in loadEpay, the alternate file is read only when the languages differ.
        if (language.equals(AppLoader.altLanguage)) {
            sameLanguage = true;
            altBody = "x;";
        } else {
            sameLanguage = false;
            altBody = ResultFileLocator.findResultFile(requestId, source, AppLoader.altLanguage);
        }
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        PaymentResponse.lastSalaRequest = requestId;
        String[] fields = mainBody.split(";");
        String[] altFields = altBody.split(";");
        String layout = "sala";
        salaCodeA = fields[0];
        salaCodeB = fields[AppLoader.aliasIndex];
        salaCodeC = fields[AppLoader.textIndex];
        salaCodeD = fields[AppLoader.valueBIndex];
        AppLoader.codeTextMap.put(layout, salaCodeC);
        AppLoader.codeValueMap.put(layout, salaCodeD);
        AppLoader.nextTarget = fields[AppLoader.targetIndex];
        salaTarget = fields[AppLoader.targetIndex];
        // the title: the window's title and the heading RecordEntryFrame reads
        salaSource = AppLoader.footerPrefix = fields[AppLoader.secondLabelIndex];
        // The keys map to "sala", with the short forms "sal" and "sa".
        AppLoader.keyIndexMap.put(salaCodeA, layout);
        AppLoader.keyIndexMap.put(salaCodeB, layout);
        AppLoader.keyIndexMap.put(layout.substring(0, 3), layout);
        AppLoader.keyIndexMap.put(layout.substring(0, 2), layout);
        // Uses the same block layout as loadEpay, but no summary fields are read here.
        int offset = AppLoader.fieldStride;
        for (int item = 0; item < 18; item++) {
            offset = offset + AppLoader.fieldStride;
            salaNames[item] = fields[AppLoader.nameOffset + offset];
            PrefixIndex.indexByPrefix(salaNames[item], layout);
            if (sameLanguage == true) {
                salaTypes[item] = fields[AppLoader.typeOffset + offset];
                salaMinA[item] = Integer.parseInt(fields[AppLoader.minAOffset + offset]);
                salaMinB[item] = Integer.parseInt(fields[AppLoader.minBOffset + offset]);
            } else {
                salaTypes[item] = altFields[AppLoader.typeOffset + offset];
                salaMinA[item] = Integer.parseInt(altFields[AppLoader.minAOffset + offset]);
                salaMinB[item] = Integer.parseInt(altFields[AppLoader.minBOffset + offset]);
            }
            salaQuantities[item] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
            String hintA = fields[AppLoader.hintAOffset + offset];
            if (hintA.length() > 0) {
                String index = "" + item;
                AppLoader.keyIndexMap.put(fields[AppLoader.hintAOffset + offset], index);
                salaHintA[item] = hintA;
            }
            String hintB = fields[AppLoader.hintBOffset + offset];
            if (hintB.length() > 0) {
                String index = "" + item;
                AppLoader.keyIndexMap.put(fields[AppLoader.hintBOffset + offset], index);
                salaHintB[item] = hintB;
            }
            String hintC = fields[AppLoader.hintCOffset + offset];
            if (hintC.length() > 0) {
                String index = "" + item;
                AppLoader.keyIndexMap.put(fields[AppLoader.hintCOffset + offset], index);
                salaHintC[item] = hintC;
            }
        }
        return "pp04b";
    }

    /**
     * Builds and validates the output rows from the parsed row data.
     */
    static void buildRows() {
        // When the record is not on file, rows are built only if the screen was edited (modeFlag).
        if ((AppLoader.modeFlag == 0) && (AppLoader.fetchStatus == 1)) {
            return;
        }
        // Both statuses use the epay layout fields, so loadEpay must have run first.
        firstStatus = FieldFormatter.format(itemNames[0], "Z", 0, headerCode);
        secondStatus = FieldFormatter.format(epayLabel, 1, headerDetail);
        // Set by an empty "NA" row and cleared once the rows after it have been checked.
        boolean pendingNaRow = false;
        int outRow = 0;
        // Both counters are cleared first, since this method increments and sets them.
        AppLoader.firstErrorRow = 0;
        AppLoader.insertedRowCount = 0;
        // Row 0 is always processed, even when blank; after it, the first blank or starred key
        // ends the input.
        for (int row = 0; row < AppLoader.maxRows; row++) {
            if ((BlankOrStarCheck.isBlankOrStarred(rowKey[row]) == true) && (row != 0)) {
                break;
            }
            // An "NA" row after row 0 may not carry text, format, max, min, extra or prefix
            // values. With any of them an error is recorded, otherwise the row is marked pending.
            if ((rowKey[row].equals("NA")) && (row != 0)) {
                if ((rowText[row].length() > 0) || (rowFormat[row].length() > 0) || (rowMax[row].length() > 0) || ((rowMin[row].length() > 0) || (rowExtra[row].length() > 0) || (rowPrefix[row].length() > 0))) {
                    ErrorRecorder.recordError(AppLoader.msgNameMissing, 0);
                } else {
                    pendingNaRow = true;
                }
            }
            // After an empty "NA" row, a search result of 0 ends the loop before that row is
            // built. Any other result records msgRowEnd and the row is still built.
            if (pendingNaRow == true) {
                if (TokenScanner.findNextDifferentToken(rowKey, row, "NA") == 0) {
                    break;
                } else {
                    ErrorRecorder.recordError(AppLoader.msgRowEnd, 0);
                }
                pendingNaRow = false;
            }
            // A text with the prefix either gets a placeholder output row ("NA", "!!!") inserted
            // before the current one or records msgBlankRow. When inserted, the prefix's three
            // characters are removed, e.g. a 7-character text keeps its last 4.
            if (BlankCheck.startsWithPrefix(rowText[row])) {
                if (AppLoader.insertRowMode == 1) {
                    // insert a placeholder row and strip the three-character prefix
                    AppLoader.insertedRowCount++;
                    rowTitle[outRow] = "NA";
                    rowCaption[outRow] = "";
                    rowSubtitle[outRow] = "";
                    rowWarning[outRow] = "!!!";
                    rowHeadA[outRow] = "";
                    rowHeadB[outRow] = "";
                    rowHeadC[outRow] = "";
                    outRow++;
                    rowText[row] = rowText[row].substring(3);
                } else {
                    ErrorRecorder.recordError(AppLoader.msgBlankRow, 0);
                }
            }
            // A 1-based output row number, used in each cell label as "title / column name @
            // number".
            int rowNumber = (outRow + 1);
            // Row 0 keeps its raw key as title; later keys are labeled through CellLabeler with
            // column 0's name and type.
            if (row == 0) {
                rowTitle[outRow] = rowKey[row];
            } else {
                rowTitle[outRow] = CellLabeler.label(AppLoader.labelIdA, (rowKey[row] + " " + itemNames[0]), itemTypes[0], 0, rowKey[row]);
            }
            rowCaption[outRow] = CellLabeler.label(AppLoader.labelIdB, (rowTitle[outRow] + " / " + itemNames[1] + " @ " + rowNumber), itemTypes[1], 1, rowGroup[row]);
            // Columns 2 and 9 are optional: when the layout has no name for them, the cell is left
            // empty.
            if (itemNames[2] != null) {
                rowSubtitle[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[2] + " @ " + rowNumber, itemTypes[2], 2, rowNote[row]);
            } else {
                rowSubtitle[outRow] = "";
            }
            // A text that already has a known prefix is copied unformatted.
            if (ThreeCharPrefixCheck.hasKnownPrefix(rowText[row]) == false) {
                rowWarning[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[3] + " @ " + rowNumber, itemTypes[3], 3, rowText[row]);
            } else {
                rowWarning[outRow] = rowText[row];
            }
            rowHeadA[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[4] + " @ " + rowNumber, itemTypes[4], 4, rowLimit[row]);
            rowHeadB[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[5] + " @ " + rowNumber, itemTypes[5], 5, rowExtra[row]);
            rowHeadC[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[6] + " @ " + rowNumber, itemTypes[6], 6, rowFormat[row]);
            // Extra (column 5) and format (column 6) must be filled together. This is checked only
            // while no error is recorded and not on output row 0, and the column of the empty cell
            // is reported.
            if ((AppLoader.errorCount == 0) && (outRow != 0) && (rowHeadC[outRow].length() != 0) && (rowHeadB[outRow].length() == 0)) {
                ErrorRecorder.recordError(AppLoader.msgExtraMissing, 5);
            }
            if ((AppLoader.errorCount == 0) && (outRow != 0) && (rowHeadB[outRow].length() != 0) && (rowHeadC[outRow].length() == 0)) {
                ErrorRecorder.recordError(AppLoader.msgFormatMissing, 6);
            }
            rowBodyA[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[7] + " @ " + rowNumber, itemTypes[7], 7, rowRange[row]);
            rowBodyB[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[8] + " @ " + rowNumber, itemTypes[8], 8, rowSuffix[row]);
            if (itemNames[9] != null) {
                rowBodyC[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[9] + " @ " + rowNumber, itemTypes[9], 9, rowIcon[row]);
            } else {
                rowBodyC[outRow] = "";
            }
            rowBodyD[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[10] + " @ " + rowNumber, itemTypes[10], 10, rowPrefix[row]);
            rowBodyE[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[11] + " @ " + rowNumber, itemTypes[11], 11, rowFlag[row]);
            rowBodyF[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[12] + " @ " + rowNumber, itemTypes[12], 12, rowMin[row]);
            rowBodyG[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[13] + " @ " + rowNumber, itemTypes[13], 13, rowMax[row]);
            // The same pairing rule for min (column 12) and max (column 13).
            if ((AppLoader.errorCount == 0) && (outRow != 0) && (rowBodyG[outRow].length() != 0) && (rowBodyF[outRow].length() == 0)) {
                ErrorRecorder.recordError(AppLoader.msgMinMissing, 12);
            }
            if ((AppLoader.errorCount == 0) && (outRow != 0) && (rowBodyF[outRow].length() != 0) && (rowBodyG[outRow].length() == 0)) {
                ErrorRecorder.recordError(AppLoader.msgMaxMissing, 13);
            }
            rowBodyH[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[14] + " @ " + rowNumber, itemTypes[14], 14, rowStart[row]);
            rowBodyI[outRow] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[15] + " @ " + rowNumber, itemTypes[15], 15, rowEnd[row]);
            // Both foot columns are stored at the input row index; every other output column uses
            // outRow.
            rowFootA[row] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[16] + " @ " + rowNumber, itemTypes[16], 16, rowTag[row]);
            rowFootB[row] = FieldFormatter.format(rowTitle[outRow] + " / " + itemNames[17] + " @ " + rowNumber, itemTypes[17], 17, rowUnit[row]);
            // A row must keep at least one of text, prefix, extra or min after formatting.
            if ((rowWarning[outRow].length() == 0) && (rowBodyD[outRow].length() == 0) && (rowHeadB[outRow].length() == 0) && (rowBodyF[outRow].length() == 0)) {
                ErrorRecorder.recordError(AppLoader.msgNoValues, 0);
            }
            // Columns 2 to 15 are validated against their layout bounds; columns 0, 1, 16 and 17
            // are not validated here.
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[2] + " @ " + rowNumber, itemTypes[2], 2, rowNote[row], itemMinA[2], itemMinB[2]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[3] + " @ " + rowNumber, itemTypes[3], 3, rowText[row], itemMinA[3], itemMinB[3]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[4] + " @ " + rowNumber, itemTypes[4], 4, rowLimit[row], itemMinA[4], itemMinB[4]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[5] + " @ " + rowNumber, itemTypes[5], 5, rowExtra[row], itemMinA[5], itemMinB[5]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[6] + " @ " + rowNumber, itemTypes[6], 6, rowFormat[row], itemMinA[6], itemMinB[6]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[7] + " @ " + rowNumber, itemTypes[7], 7, rowRange[row], itemMinA[7], itemMinB[7]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[8] + " @ " + rowNumber, itemTypes[8], 8, rowSuffix[row], itemMinA[8], itemMinB[8]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[9] + " @ " + rowNumber, itemTypes[9], 9, rowIcon[row], itemMinA[9], itemMinB[9]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[10] + " @ " + rowNumber, itemTypes[10], 10, rowPrefix[row], itemMinA[10], itemMinB[10]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[11] + " @ " + rowNumber, itemTypes[11], 11, rowFlag[row], itemMinA[11], itemMinB[11]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[12] + " @ " + rowNumber, itemTypes[12], 12, rowMin[row], itemMinA[12], itemMinB[12]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[13] + " @ " + rowNumber, itemTypes[13], 13, rowMax[row], itemMinA[13], itemMinB[13]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[14] + " @ " + rowNumber, itemTypes[14], 14, rowStart[row], itemMinA[14], itemMinB[14]);
            CellValidator.validate(rowTitle[outRow] + " / " + itemNames[15] + " @ " + rowNumber, itemTypes[15], 15, rowEnd[row], itemMinA[15], itemMinB[15]);
            // When the caption is longer than one character and formatting changed the raw format
            // or max value, the screen advances to the matching changed message.
            if (ValidityCheck.isLongerThanOne(rowCaption[outRow]) && (rowFormat[outRow].length() != 0)) {
                if (rowHeadC[outRow].equals(rowFormat[outRow]) == false) {
                    ProgressAdvancer.advanceTo(AppLoader.msgFormatChanged);
                }
            }
            if ((ValidityCheck.isLongerThanOne(rowCaption[outRow])) && (rowMax[outRow].length() != 0) && (rowBodyG[outRow].equals(rowMax[outRow]) == false)) {
                ProgressAdvancer.advanceTo(AppLoader.msgMaxChanged);
            }
            // errorCount accumulates, so this captures the 1-based output row on which the first
            // error appeared and keeps it.
            if ((AppLoader.errorCount != 0) && (AppLoader.firstErrorRow == 0)) {
                AppLoader.firstErrorRow = outRow + 1;
            }
            outRow++;
        }
        String epayState;
        // Only with no errors, a pending "epay" state is checked: 1 and 3 pass, 2 records
        // msgEpayDisabled against row 1, and any other number records error 955 at column 2.
        if ((AppLoader.errorCount == 0) && ((epayState = (String) AppLoader.pendingMap.get("epay")) != null)) {
            switch (Integer.parseInt(epayState)) {
                case 1:
                case 3:
                    break;
                case 2:
                    AppLoader.firstErrorRow = 1;
                    ErrorRecorder.recordError(AppLoader.msgEpayDisabled, 0);
                    break;
                default:
                    ErrorRecorder.recordError(955, 2);
                    break;
            }
        }
        // Example: rowTotal 5 and a loop that stopped after 3 output rows gives 4 < 5, so the
        // row-count message is shown.
        if ((outRow + 1) < AppLoader.rowTotal) {
            ProgressAdvancer.advanceTo(AppLoader.msgRowCount);
        }
        // When exactly one row was built and no row was parsed, rowTotal stays 0.
        if ((outRow != 1) || (AppLoader.rowTotal != 0)) {
            // In the one-built-row, zero-parsed case, rowTotal stays 0 and the msgNoRows check
            // below fires.
            AppLoader.rowTotal = outRow;
        }
        if (AppLoader.rowTotal == 0) {
            AppLoader.firstErrorRow = 1;
            ErrorRecorder.recordError(AppLoader.msgNoRows, 0);
        }
        // Any inserted placeholder row switches the display label to the delayed-rows message.
        if (AppLoader.insertedRowCount != 0) {
            DisplayLabelLookup.setDisplayLabel(AppLoader.msgDelayedRows);
        }
        if (AppLoader.errorCount != 0) {
            // Names the column at errorIndex from the epay layout; a single space means no error.
            AppLoader.errorText = itemNames[AppLoader.errorIndex];
        } else {
            AppLoader.errorText = " ";
        }
    }

}
