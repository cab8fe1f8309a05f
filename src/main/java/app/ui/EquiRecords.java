/*
 * Holds an equipment screen's state in static fields and turns it into display rows in three
 * steps. parseResponse fetches or reuses a semicolon-separated response and splits it into
 * parallel item arrays of eight fields per record. loadEquiTable reads a column layout record,
 * taking labels and sizes from the fallback locale when another locale is asked for, and registers
 * its keys in AppLoader.keyIndex. buildRows then formats and validates each item against that
 * layout into the row arrays, so it reads fields that both loaders fill. Results, errors and
 * counters pass between the steps through AppLoader's shared fields.
 */
package app.ui;

public final class EquiRecords {
    /**
     * equiKey and equiAltKey are the layout header's first and headerPart1Index fields;
     * loadEquiTable maps both to "equi" in AppLoader.keyIndex.
     */
    private static String equiKey;
    private static String equiAltKey;
    private static String equiLabelA;
    private static String equiLabelB;
    static String category;
    static String nameLabel;
    static String codeLabel;
    static int groupCount;
    static String titleLabel;
    static String subtitleLabel;
    static int rowCount;
    /**
     * Column layout for columns 0 to 7, filled by loadEquiTable: headers and lengths always come
     * from the requested locale's record, while colLabels, colWidths and colHeights come from the
     * fallback record when the locale differs.
     */
    static String[] colHeaders = new String[8];
    static String[] colLabels = new String[8];
    static int[] colLengths = new int[8];
    private static int[] colWidths = new int[8];
    private static int[] colHeights = new int[8];
    /**
     * colNotes, colHints and colExtras keep a column's key values; an empty key field leaves the
     * entry as it was before the load.
     */
    static String[] colNotes = new String[8];
    static String[] colHints = new String[8];
    static String[] colExtras = new String[8];
    /**
     * sessionCode is the response's first field passed through DateFromDb.fromDbDate; suffix is
     * the second field unchanged.
     */
    static String sessionCode;
    static String suffix;
    /**
     * Parallel item arrays: entry n holds the eight fields of the nth response record, in response
     * order, up to equiItemCapacity.
     */
    static String[] itemCodes = new String[AppLoader.equiItemCapacity];
    static String[] itemNames = new String[AppLoader.equiItemCapacity];
    static String[] itemKinds = new String[AppLoader.equiItemCapacity];
    static String[] itemPrices = new String[AppLoader.equiItemCapacity];
    static String[] itemQuantities = new String[AppLoader.equiItemCapacity];
    static String[] itemUnits = new String[AppLoader.equiItemCapacity];
    static String[] itemTotals = new String[AppLoader.equiItemCapacity];
    static String[] itemNotes = new String[AppLoader.equiItemCapacity];
    /**
     * buildRows formats bodyText from nameLabel, codeLabel and sessionCode, and footerText from
     * titleLabel, subtitleLabel and suffix.
     */
    static String bodyText;
    static String footerText;
    /**
     * Row arrays by column: rowKeys is column 0, rowLabels column 1, and rowNotes through
     * rowSummaries are columns 2 to 7 in declaration order.
     */
    static String[] rowLabels = new String[AppLoader.equiRowCapacity];
    static String[] rowNotes = new String[AppLoader.equiRowCapacity];
    static String[] rowCodes = new String[AppLoader.equiRowCapacity];
    static String[] rowTitles = new String[AppLoader.equiRowCapacity];
    static String[] rowStates = new String[AppLoader.equiRowCapacity];
    static String[] rowDetails = new String[AppLoader.equiRowCapacity];
    static String[] rowSummaries = new String[AppLoader.equiRowCapacity];
    static String[] rowKeys = new String[AppLoader.equiRowCapacity];
    /**
     * lastRequestKey is the key of the layout now held; lastToken keeps that layout's resultKey so
     * a cached call can restore it.
     */
    static String lastRequestKey;
    static String lastToken;

    /**
     * Loads the item records for one screen. It returns " " without parsing when identity
     * validation sets fetchError or the fetch sets notOnFile; otherwise it fills the item arrays
     * and recordCount and returns "pp04b", showing an exit dialog on a malformed response.
     */
    static String parseResponse(String server, String userId, String screenCode, String token, String dbName) {
        StateReset.resetState();
        // recordCount is zeroed first so an early return reports no records.
        AppLoader.recordCount = 0;

        IdentityValidator.validateIdentity(server, userId, token, dbName);
        if (AppLoader.fetchError != 0) {
            return " ";
        }

        String response;
        // On a retry the body kept in pendingBody is parsed again instead of being fetched.
        if (AppLoader.retrying) {
            response = AppLoader.pendingBody;
        } else {
            response = ScreenInfoFetcher.fetchScreenInfo(server, userId, screenCode, token, dbName);
        }

        if (AppLoader.notOnFile != 0) {
            return " ";
        }

        // With featureFlagBt the response is passed to the reshaper with the record width 8 before
        // it is split.
        if (AppLoader.featureFlagBt) {
            response = DelimitedDataReshaper.reshapeRecords(response, 8);
        }

        // The response is two header fields, then records of eight fields, then one terminator
        // field that must start with "x".
        String[] fields = response.split(";");
        try {
            sessionCode = DateFromDb.fromDbDate(fields[0]);
            suffix = fields[1];
            int last = fields.length - 1;
            int writeIndex = 0;
            int readIndex = 0;

            // step only bounds the loop; readIndex always equals step - 2. With 19 fields (2
            // header, 2 records, 1 terminator) last is 18: step 2 reads fields 2 to 9, step 10
            // reads 10 to 17, and step 18 stops, giving recordCount 2. A record cut short, such as
            // 8 fields in all, reads past the end and lands in the catch.
            for (int step = 2; step < last; step += 8) {
                itemCodes[writeIndex] = fields[readIndex + 2];
                itemNames[writeIndex] = fields[readIndex + 3];
                itemKinds[writeIndex] = fields[readIndex + 4];
                itemPrices[writeIndex] = fields[readIndex + 5];
                itemQuantities[writeIndex] = fields[readIndex + 6];
                itemUnits[writeIndex] = fields[readIndex + 7];
                itemTotals[writeIndex] = fields[readIndex + 8];
                itemNotes[writeIndex] = fields[readIndex + 9];
                writeIndex++;
                readIndex += 8;
            }

            AppLoader.recordCount = writeIndex;
            // Without the "x" terminator an exit dialog is shown, after recordCount has already
            // been set.
            if (!fields[fields.length - 1].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            HtmlExitDialog.showExit("Error P2");
        }

        // "pp04b" is returned whenever parsing was attempted, including after an error dialog.
        return "pp04b";
    }

    /**
     * Loads the column layout for requestKey and caches it: a repeated key, unless alwaysReloadResults forces a
     * reload, only restores resultKey and returns "pp04already". lastRequestKey must be non-null
     * before the first call, or equals throws.
     */
    static String loadEquiTable(String server, String requestKey, String folder, String locale) {
        // errorCount is cleared so only failures from this call's lookups make it return "error".
        AppLoader.errorCount = 0;
        if (AppLoader.alwaysReloadResults || !lastRequestKey.equals(requestKey)) {
            String found = ResultFileLocator.findResultFile(requestKey, folder, locale);
            if (AppLoader.errorCount > 0) {
                return "error";
            }

            boolean useBase = false;
            int stride = 0;
            String altRecord;
            // For the fallback locale itself every value comes from the base record; altRecord is
            // set to "x;", which useBase keeps from being indexed.
            if (locale.equals(AppLoader.fallbackCode)) {
                useBase = true;
                altRecord = "x;";
            } else {
                // Any other locale also loads the fallback record, from which codeLabel and the
                // column labels and sizes are taken below.
                altRecord = ResultFileLocator.findResultFile(requestKey, folder, AppLoader.fallbackCode);
            }

            if (AppLoader.errorCount > 0) {
                return "error";
            }

            // The key is recorded only after both lookups succeed, so a failed load is tried again
            // on the next call.
            lastRequestKey = requestKey;
            String[] fields = found.split(";");
            String[] altFields = altRecord.split(";");
            String key = "equi";
            equiKey = fields[0];
            equiAltKey = fields[AppLoader.headerPart1Index];
            equiLabelA = fields[AppLoader.headerPart2Index];
            equiLabelB = fields[AppLoader.headerPart3Index];
            // labelsByKey and notesByKey get the header's headerPart2Index and headerPart3Index
            // fields under "equi".
            AppLoader.labelsByKey.put(key, equiLabelA);
            AppLoader.notesByKey.put(key, equiLabelB);
            // resultKey is set here and copied to lastToken so the cached path at the end returns
            // the same value.
            AppLoader.resultKey = fields[AppLoader.headerPart4Index];
            lastToken = fields[AppLoader.headerPart4Index];
            category = fields[AppLoader.headerPart5Index];
            // keyIndex maps both header keys and the prefixes "equ" and "eq" to "equi".
            AppLoader.keyIndex.put(equiKey, key);
            AppLoader.keyIndex.put(equiAltKey, key);
            AppLoader.keyIndex.put(key.substring(0, 3), key);
            AppLoader.keyIndex.put(key.substring(0, 2), key);
            nameLabel = fields[AppLoader.slotNameIndex];
            if (useBase) {
                codeLabel = fields[AppLoader.slotLabelIndex];
            } else {
                codeLabel = altFields[AppLoader.slotLabelIndex];
            }

            // groupCount and the later counts are parsed with Integer.parseInt, so a non-numeric
            // field throws NumberFormatException out of this method.
            groupCount = Integer.parseInt(fields[AppLoader.slotNumberIndex]);
            // The layout is a header block followed by one block of slotBlockLength fields per group:
            // first the title block, then one block per column. Column i's fields sit at base
            // index + (i + 2) * slotBlockLength.
            stride += AppLoader.slotBlockLength;
            titleLabel = fields[AppLoader.slotNameIndex + stride];
            subtitleLabel = fields[AppLoader.slotLabelIndex + stride];
            rowCount = Integer.parseInt(fields[AppLoader.slotNumberIndex + stride]);

            // Eight column blocks follow the title block; each column's header is also passed to
            // PrefixIndex under "equi".
            for (int i = 0; i < 8; i++) {
                stride += AppLoader.slotBlockLength;
                colHeaders[i] = fields[AppLoader.slotNameIndex + stride];
                PrefixIndex.indexByPrefix(colHeaders[i], key);
                if (useBase) {
                    colLabels[i] = fields[AppLoader.slotLabelIndex + stride];
                    colWidths[i] = Integer.parseInt(fields[AppLoader.slotSecondNumberIndex + stride]);
                    colHeights[i] = Integer.parseInt(fields[AppLoader.slotThirdNumberIndex + stride]);
                } else {
                    colLabels[i] = altFields[AppLoader.slotLabelIndex + stride];
                    colWidths[i] = Integer.parseInt(altFields[AppLoader.slotSecondNumberIndex + stride]);
                    colHeights[i] = Integer.parseInt(altFields[AppLoader.slotThirdNumberIndex + stride]);
                }

                // colLengths always comes from the requested locale's record, even when labels
                // come from the fallback.
                colLengths[i] = Integer.parseInt(fields[AppLoader.slotNumberIndex + stride]);
                // A non-empty note, hint or extra field is mapped in keyIndex to the column number
                // as a string, such as "3" for column 3; empty ones add nothing.
                String noteValue = fields[AppLoader.slotKeyAIndex + stride];
                if (noteValue.length() > 0) {
                    String index = "" + i;
                    AppLoader.keyIndex.put(fields[AppLoader.slotKeyAIndex + stride], index);
                    colNotes[i] = noteValue;
                }

                String hintValue = fields[AppLoader.slotKeyBIndex + stride];
                if (hintValue.length() > 0) {
                    String index = "" + i;
                    AppLoader.keyIndex.put(fields[AppLoader.slotKeyBIndex + stride], index);
                    colHints[i] = hintValue;
                }

                String extraValue = fields[AppLoader.slotKeyCIndex + stride];
                if (extraValue.length() > 0) {
                    String index = "" + i;
                    AppLoader.keyIndex.put(fields[AppLoader.slotKeyCIndex + stride], index);
                    colExtras[i] = extraValue;
                }
            }

            return "pp04b";
        }

        // A repeated key skips all parsing and only restores the cached resultKey.
        AppLoader.resultKey = lastToken;
        return "pp04already";
    }

    /**
     * Turns the loaded items into display rows, formatting each cell and recording validation
     * errors. A "!!!" marker row can be inserted before an item, so rowIndex may run ahead of
     * slot, and the row arrays must hold more entries than equiItemCapacity.
     */
    static void buildRows() {
        // Nothing is built when modeFlag is 0 and the screen was not on file.
        if (AppLoader.modeFlag == 0 && AppLoader.notOnFile == 1) {
            return;
        }

        // The column arguments -1 and -2 lie outside the item columns 0 to 7.
        bodyText = FieldFormatter.format(nameLabel, codeLabel, -1, sessionCode);
        footerText = CellLabeler.label(AppLoader.labelSource, titleLabel, subtitleLabel, -2, suffix);
        boolean emptySlot = false;
        int rowIndex = 0;
        // firstErrorRow and markerRowCount are zeroed for each build; errorCount is not, so errors
        // recorded before the loop also count toward firstErrorRow.
        AppLoader.firstErrorRow = 0;
        AppLoader.markerRowCount = 0;
        int slot = 0;

        // Every slot up to equiItemCapacity is visited, not just recordCount of them; the loop
        // ends early only through the empty-slot break.
        while (slot < AppLoader.equiItemCapacity) {
            // A blank or starred code with any of kind through note filled is an error; with all
            // six of those empty (the name is not checked) the slot counts as empty.
            if (BlankOrStarCheck.isBlankOrStarred(itemCodes[slot])) {
                if (itemKinds[slot].length() > 0 || itemPrices[slot].length() > 0 || itemQuantities[slot].length() > 0
                        || itemUnits[slot].length() > 0 || itemTotals[slot].length() > 0 || itemNotes[slot].length() > 0) {
                    ErrorRecorder.recordError(AppLoader.MSG_SLOT_MISSING, 0);
                } else {
                    emptySlot = true;
                }
            }

            // A 0 from TokenScanner.findNextDifferentToken ends the loop; any other result records
            // MSG_SLOT_END, clears the flag, and the blank slot is still formatted into a row
            // below.
            if (emptySlot) {
                String itemCode = "";
                int nextIndex = TokenScanner.findNextDifferentToken(itemCodes, slot, itemCode);
                if (nextIndex == 0) {
                    break;
                }

                ErrorRecorder.recordError(AppLoader.MSG_SLOT_END, 0);
                emptySlot = false;
            }

            if (BlankCheck.startsWithPrefix(itemCodes[slot])) {
                // Prefixed codes are allowed only when markRowsPass is 1. They get a "!!!" marker row,
                // and the first three characters are stripped so the rest of the code is formatted
                // normally. markerRowCount counts these markers so the warning label can be shown.
                if (AppLoader.markRowsPass == 1) {
                    AppLoader.markerRowCount++;
                    rowKeys[rowIndex] = "!!!";
                    rowLabels[rowIndex] = "";
                    rowNotes[rowIndex] = "";
                    rowCodes[rowIndex] = "";
                    rowTitles[rowIndex] = "";
                    rowStates[rowIndex] = "";
                    rowDetails[rowIndex] = "";
                    rowSummaries[rowIndex] = "";
                    rowIndex++;
                    itemCodes[slot] = itemCodes[slot].substring(3);
                } else {
                    ErrorRecorder.recordError(AppLoader.MSG_BAD_PREFIX, 0);
                }
            }

            // rowNumber is one-based and counts marker rows: a marker at row 0 puts the item on
            // rowIndex 1, labelled "@ 2".
            int rowNumber = rowIndex + 1;
            // A code without a known prefix is formatted as column 0 under the label "code @ n"; a
            // code with one is kept as it is.
            if (!ThreeCharPrefixCheck.hasKnownPrefix(itemCodes[slot])) {
                rowKeys[rowIndex] = FieldFormatter.format(itemCodes[slot] + " @ " + rowNumber, colLabels[0], 0, itemCodes[slot]);
            } else {
                rowKeys[rowIndex] = itemCodes[slot];
            }

            // Each cell's label is "rowKey / column header @ rowNumber"; column 1 goes through
            // CellLabeler with labelTemplate, and columns 2 to 7 through FieldFormatter.
            rowLabels[rowIndex] = CellLabeler.label(AppLoader.labelTemplate, rowKeys[rowIndex] + " / " + colHeaders[1] + " @ " + rowNumber, colLabels[1], 1, itemNames[slot]);
            rowNotes[rowIndex] = FieldFormatter.format(rowKeys[rowIndex] + " / " + colHeaders[2] + " @ " + rowNumber, colLabels[2], 2, itemKinds[slot]);
            rowCodes[rowIndex] = FieldFormatter.format(rowKeys[rowIndex] + " / " + colHeaders[3] + " @ " + rowNumber, colLabels[3], 3, itemPrices[slot]);
            rowTitles[rowIndex] = FieldFormatter.format(rowKeys[rowIndex] + " / " + colHeaders[4] + " @ " + rowNumber, colLabels[4], 4, itemQuantities[slot]);
            rowStates[rowIndex] = FieldFormatter.format(rowKeys[rowIndex] + " / " + colHeaders[5] + " @ " + rowNumber, colLabels[5], 5, itemUnits[slot]);
            rowDetails[rowIndex] = FieldFormatter.format(rowKeys[rowIndex] + " / " + colHeaders[6] + " @ " + rowNumber, colLabels[6], 6, itemTotals[slot]);
            rowSummaries[rowIndex] = FieldFormatter.format(rowKeys[rowIndex] + " / " + colHeaders[7] + " @ " + rowNumber, colLabels[7], 7, itemNotes[slot]);
            // A row whose formatted columns 2 to 7 are all empty is an error even if it has a
            // name.
            if (rowNotes[rowIndex].length() == 0 && rowCodes[rowIndex].length() == 0 && rowTitles[rowIndex].length() == 0
                    && rowStates[rowIndex].length() == 0 && rowDetails[rowIndex].length() == 0 && rowSummaries[rowIndex].length() == 0) {
                ErrorRecorder.recordError(AppLoader.MSG_EMPTY_ROW, 0);
            }

            // Columns 0 and 2 to 7 are checked against their width and height; column 1, the name,
            // is not validated here.
            CellValidator.validate(rowKeys[rowIndex] + " / " + colHeaders[0] + " @ " + rowNumber, colLabels[0], 0, itemCodes[slot], colWidths[0], colHeights[0]);
            CellValidator.validate(rowKeys[rowIndex] + " / " + colHeaders[2] + " @ " + rowNumber, colLabels[2], 2, itemKinds[slot], colWidths[2], colHeights[2]);
            CellValidator.validate(rowKeys[rowIndex] + " / " + colHeaders[3] + " @ " + rowNumber, colLabels[3], 3, itemPrices[slot], colWidths[3], colHeights[3]);
            CellValidator.validate(rowKeys[rowIndex] + " / " + colHeaders[4] + " @ " + rowNumber, colLabels[4], 4, itemQuantities[slot], colWidths[4], colHeights[4]);
            CellValidator.validate(rowKeys[rowIndex] + " / " + colHeaders[5] + " @ " + rowNumber, colLabels[5], 5, itemUnits[slot], colWidths[5], colHeights[5]);
            CellValidator.validate(rowKeys[rowIndex] + " / " + colHeaders[6] + " @ " + rowNumber, colLabels[6], 6, itemTotals[slot], colWidths[6], colHeights[6]);
            CellValidator.validate(rowKeys[rowIndex] + " / " + colHeaders[7] + " @ " + rowNumber, colLabels[7], 7, itemNotes[slot], colWidths[7], colHeights[7]);
            // Because errorCount is cumulative, this records the one-based row at which any error
            // is first present.
            if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) {
                AppLoader.firstErrorRow = rowIndex + 1;
            }

            rowIndex++;
            ++slot;
        }

        String equiValue;
        // The "equi" parameter is read only when there are no errors: 1 and 3 do nothing, 2
        // records MSG_DUPLICATE at row 1, any other number calls recordError(955, 2), and a
        // non-numeric value throws NumberFormatException.
        if (AppLoader.errorCount == 0 && (equiValue = (String) AppLoader.parameters.get("equi")) != null) {
            switch (Integer.parseInt(equiValue)) {
            case 1, 3 -> {
            }
            case 2 -> {
                AppLoader.firstErrorRow = 1;
                ErrorRecorder.recordError(AppLoader.MSG_DUPLICATE, 0);
            }
            default -> ErrorRecorder.recordError(955, 2);
            }
        }

        // The progress step is advanced when at least two loaded records did not become rows, for
        // example rowIndex 3 against recordCount 5.
        if (rowIndex + 1 < AppLoader.recordCount) {
            ProgressAdvancer.advanceTo(AppLoader.PROGRESS_STEP);
        }

        // recordCount becomes the row count, markers included, but keeps the parsed count when no
        // rows were built.
        if (rowIndex != 0) {
            AppLoader.recordCount = rowIndex;
        }

        if (AppLoader.recordCount == 0) {
            ErrorRecorder.recordError(AppLoader.MSG_NO_ROWS, 0);
        }

        if (AppLoader.markerRowCount != 0) {
            DisplayLabelLookup.setDisplayLabel(AppLoader.ROW_WARNING);
        }

        // On error, resultText points at the field to look at: selectedRow -1 gives nameLabel, any
        // lower value gives titleLabel, and 0 or more gives that column's header, so it must then
        // be below 8.
        AppLoader.resultText = " ";
        if (AppLoader.errorCount != 0) {
            if (AppLoader.selectedRow < 0) {
                if (AppLoader.selectedRow == -1) {
                    AppLoader.resultText = nameLabel;
                } else {
                    AppLoader.resultText = titleLabel;
                }
            } else {
                AppLoader.resultText = colHeaders[AppLoader.selectedRow];
            }
        }
    }
}
