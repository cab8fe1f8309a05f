/*
 * Loads a semicolon-separated reply into per-field input-row arrays, then loads a page's field
 * layout into label, value, length-bound and key arrays. It then formats each input row into the
 * output-row arrays and records validation errors. Every field is static and shared across the
 * three methods and with AppLoader, so call order matters: parseReply fills the input rows and
 * AppLoader.rowCount, loadPage fills the layout, and validateRows reads both. Output rows are
 * counted apart from input rows because validateRows can insert marker rows, and it replaces
 * rowCount with the output count when at least one row was produced.
 */
package app.ui;

/**
 * Parses the screen reply and the field layout into parallel arrays, one array per
 * field, and validates the entered rows.
 */
public final class SessionParser {

    /**
     * count and total are parsed from the page in loadPage: count from the page's own record,
     * total from the record that also supplies label.
     */
    static int count, total;
    private static int[] minLengths = new int[18], maxLengths = new int[18];// per-field length bounds, passed to CellValidator
    /**
     * Set by loadPage from the page's mode field; parseReply's parameter of the same name shadows
     * it, so parseReply never reads or writes this field.
     */
    static String mode;
    /**
     * First field of the reply; parseReply derives the group numbers and codes from it, and
     * validateRows passes it when formatting primaryLabel.
     */
    static String rowId;
    static String rowName;
    /**
     * label is the value of the page's header record and feeds secondaryLabel in validateRows; the
     * key and value fields are read from the page's fixed positions.
     */
    private static String label, primaryKey, secondaryKey, primaryValue, secondaryValue;
    /**
     * Layout arrays indexed by field number 0 to 17, matching the 18 columns of each input row.
     */
    static String[] labels = new String[18], values = new String[18];
    static int[] sizes = new int[18];
    static String[] keysA = new String[18],
            keysB = new String[18], keysC = new String[18];
    // the 18 fields of each input row, one array per field
    static String[] codes= new String[AppLoader.maxInputRows],
            descriptions= new String[AppLoader.maxInputRows],
            hintsTop= new String[AppLoader.maxInputRows],
            hintsBottom= new String[AppLoader.maxInputRows],
            formats= new String[AppLoader.maxInputRows],
            flags= new String[AppLoader.maxInputRows],
            extras =new String[AppLoader.maxInputRows],
            ranges= new String[AppLoader.maxInputRows],
            tagsA = new String[AppLoader.maxInputRows],
            tagsB = new String[AppLoader.maxInputRows],
            checksA= new String[AppLoader.maxInputRows],
            checksB= new String[AppLoader.maxInputRows],
            aliasesA= new String[AppLoader.maxInputRows],
            aliasesB= new String[AppLoader.maxInputRows],
            aliasesC= new String[AppLoader.maxInputRows],
            aliasesD= new String[AppLoader.maxInputRows],
            extrasA= new String[AppLoader.maxInputRows],
            extrasB= new String[AppLoader.maxInputRows];
    /**
     * Both are formatted at the start of validateRows; primaryLabel is also set to "h0" when
     * parseReply stops on the session flag.
     */
    static String primaryLabel, secondaryLabel;
    // formatted values of each output row, one array per field
    static String[] rowHeaders= new String[AppLoader.maxOutputRows],
            rowUnits= new String[AppLoader.maxOutputRows],
            rowNotes= new String[AppLoader.maxOutputRows],
            rowValues= new String[AppLoader.maxOutputRows],
            rowMinimums= new String[AppLoader.maxOutputRows],
            rowMaximums= new String[AppLoader.maxOutputRows],
            rowDerived= new String[AppLoader.maxOutputRows],
            rowStatuses= new String[AppLoader.maxOutputRows],
            rowCodes= new String[AppLoader.maxOutputRows],
            rowComments= new String[AppLoader.maxOutputRows],
            rowRanges= new String[AppLoader.maxOutputRows],
            rowFormats= new String[AppLoader.maxOutputRows],
            rowTotals= new String[AppLoader.maxOutputRows],
            rowChecks= new String[AppLoader.maxOutputRows],
            rowTags= new String[AppLoader.maxOutputRows],
            rowAliases = new String[AppLoader.maxOutputRows],
            rowExtraA = new String[AppLoader.maxOutputRows],
            rowExtraB = new String[AppLoader.maxOutputRows];
            /**
             * rowTypes refers to the same array object as rowTotals, so a write through either
             * name is seen through both.
             */
            static String[] rowTypes = rowTotals;
    static String lastKey, lastResult;// key and result of the last loaded page

    /**
     * Returns " " when identity validation fails or the session flag is set, and "pp04b"
     * otherwise. Shared state is reset first, so a failed call leaves rowCount at 0 rather than at
     * the previous reply's count.
     */
    static String parseReply(String baseUrl, String userId, String password, String calendarName, String mode) {
        StateReset.resetState();
        AppLoader.rowCount = 0;
        IdentityValidator.validateIdentity(baseUrl, userId, calendarName, mode);
        if (AppLoader.loadError != 0) {
            return " ";
        }
        String calendarInfo;
        // On a retry the body kept from the earlier attempt is parsed again instead of being
        // fetched a second time.
        if (AppLoader.retrying) {
            calendarInfo = AppLoader.pendingBody;
        } else {
            calendarInfo = ScreenInfoFetcher.fetchScreenInfo(baseUrl, userId, password, calendarName, mode);
        }
        if (AppLoader.sessionFlag != 0) {
            primaryLabel = "h0";
            rowId = "h0";
            return " ";
        }
        if (AppLoader.featureFlagBt) {
            // Reshaping regroups the raw reply's comma-joined columns into records of 18 fields so
            // that the column walk below lines up.
            calendarInfo = DelimitedDataReshaper.reshapeRecords(calendarInfo, 18);
        }
        // Fields are the pieces between semicolons; two header fields, then 18 per input row, then
        // a trailer that must start with "x".
        final String[] response = calendarInfo.split(";");
        try {
            rowId = response[0];
            rowName = response[1];
            // after the two header fields, each input row takes 18 consecutive fields
            int limit = response.length - 1;
            int rowIndex = 0;
            // A partial final record, or more records than maxInputRows, raises
            // ArrayIndexOutOfBoundsException and ends in the "Error P2" exit dialog below.
            for (int col = 2; col < limit; col += 18) {
                codes[rowIndex] = response[col + 0];
                descriptions[rowIndex] = response[col + 1];
                hintsTop[rowIndex] = response[col + 2];
                hintsBottom[rowIndex] = response[col + 3];
                formats[rowIndex] = response[col + 4];
                flags[rowIndex] = response[col + 5];
                extras[rowIndex] = response[col + 6];
                ranges[rowIndex] = response[col + 7];
                tagsA[rowIndex] = response[col + 8];
                tagsB[rowIndex] = response[col + 9];
                checksA[rowIndex] = response[col + 10];
                checksB[rowIndex] = response[col + 11];
                aliasesA[rowIndex] = response[col + 12];
                aliasesB[rowIndex] = response[col + 13];
                aliasesC[rowIndex] = response[col + 14];
                aliasesD[rowIndex] = response[col + 15];
                extrasA[rowIndex] = response[col + 16];
                extrasB[rowIndex] = response[col + 17];
                rowIndex++;
            }
            // Only the array-index failure is caught here; a NumberFormatException from any
            // parseInt on rowId parts propagates to the caller.
            AppLoader.groupNumA = CodeParser3.parseTag(rowId);
            AppLoader.groupCodeA = Integer.parseInt(CodeParser3.parseLeading(rowId));
            AppLoader.groupNumB = PeriodCodeParser.parseTag(rowId);
            AppLoader.groupCodeB = Integer.parseInt(PeriodCodeParser.parseSuffix(rowId));
            // In mode "x" the leading codes are copied into the alternate fields along with the
            // inner codes, and altFlag records that they were filled.
            if (mode.equals("x")) {
                AppLoader.altLeadingA = AppLoader.groupCodeA;
                AppLoader.altInnerA = Integer.parseInt(CodeParser3.parseInner(rowId));
                AppLoader.altLeadingB = AppLoader.groupCodeB;
                AppLoader.altInnerB = Integer.parseInt(PeriodCodeParser.parseInner(rowId));
                AppLoader.altFlag = true;
            }
            if (mode.startsWith("p")) {
                PeriodCodeParser.formatPeriod(rowId);
            }
            // rowCount is set only once every field of every row has been read, so a failed walk
            // leaves it at 0 from the reset.
            AppLoader.rowCount = rowIndex;
            // The trailer is checked after the rows are stored, so the arrays already hold the
            // parsed rows when the dialog is shown.
            if (!response[response.length - 1].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            HtmlExitDialog.showExit("Error P2");
        }
        return "pp04b";
    }

    /** Loads the field layout of a page into the label, value and key arrays. */
    static String loadPage(String baseUrl, String calendarName, String labelA, String labelB) {

        // lastKey must be non-null before the first call, since equals is called on it;
        // forceReload bypasses the reuse.
        if (!AppLoader.forceReload && lastKey.equals(calendarName)) { // same page as last time: reuse its result
            AppLoader.resultKey = lastResult;
            return "pp04already";
        }
        final String ryDownloadX = ResultFileLocator.findResultFile(calendarName, labelA, labelB);
        // The two failure returns differ: "ZZ" when the main file fails, "error" when the
        // fallback-suffix file fails.
        if (AppLoader.errorCount > 0) {
            return "ZZ";
        }

        final String startXText;
        final int srcType;
        // When the requested suffix is already the fallback, no second file is fetched; "x;"
        // splits to a one-element array that is never indexed on this path.
        if (labelB.equals(AppLoader.fallbackSuffix)) {
            srcType = 1;// values and length bounds come from the page itself
            startXText = "x;";
        } else {
            srcType = 0;
            startXText = ResultFileLocator.findResultFile(calendarName, labelA, AppLoader.fallbackSuffix);
        }
        if (AppLoader.errorCount > 0) {
            return "error";
        }

        // lastKey is updated only after both files loaded without error, so a failed load is
        // retried on the next call rather than reused.
        lastKey = calendarName;
        final String[] tx = ryDownloadX.split(";");
        final String[] xf = startXText.split(";");
        final String rh =  "echa";
        primaryKey =tx[0];
        secondaryKey=tx[AppLoader.secondaryKeyField];

        primaryValue=tx[AppLoader.primaryValueField];
        secondaryValue=tx[AppLoader.secondaryValueField];
        // Both pieces of data are stored under the fixed key "echa", and indexMap sends the
        // primary key, the secondary key, "ech" and "ec" to that same key.
        AppLoader.valueMapA.put(rh, primaryValue);
        AppLoader.valueMapB.put(rh, secondaryValue);
        AppLoader.resultKey = tx[AppLoader.resultKeyField];
        lastResult = tx[AppLoader.resultKeyField];
        mode = tx[AppLoader.modeField];
        AppLoader.indexMap.put(primaryKey, rh);
        AppLoader.indexMap.put(secondaryKey, rh);
        AppLoader.indexMap.put(rh.substring(0,3), rh);
        AppLoader.indexMap.put(rh.substring(0,2), rh);
        // Each field record starts at a multiple of fieldStride: the header record at one stride,
        // field u at (u + 2) strides. Example: if fieldStride were 10, field 0 would read from
        // offset 20 and field 17 from offset 190.
        count = Integer.parseInt(tx[AppLoader.countField]);
        int base= AppLoader.fieldStride;
        if (srcType == 1) {
            label = tx[AppLoader.valueField + base];
        } else {
            label = xf[AppLoader.valueField + base];
        }
        total = Integer.parseInt(tx[AppLoader.countField + base]);
        for (int u = 0; u < 18; u++) {
            // The stride is added before reading, so the first loop pass already skips past the
            // header record.
            base += AppLoader.fieldStride;
            labels[u]=tx[AppLoader.nameOffset + base];
            PrefixIndex.indexByPrefix(labels[u], rh);
            // Values and length bounds come from whichever source srcType chose, but labels, sizes
            // and keys always come from the main file.
            if (srcType == 1) {
                values[u]= tx[AppLoader.valueField + base];
                minLengths[u] = Integer.parseInt(tx[AppLoader.minLengthField + base]);
                maxLengths[u] = Integer.parseInt(tx[AppLoader.maxLengthField + base]);
            } else {
                values[u]= xf[AppLoader.valueField + base];
                minLengths[u] = Integer.parseInt(xf[AppLoader.minLengthField + base]);
                maxLengths[u] = Integer.parseInt(xf[AppLoader.maxLengthField + base]);
            }
            sizes[u]= Integer.parseInt(tx[AppLoader.countField + base]);
            final String keyA, keyB, keyC;
            // An empty key is neither indexed nor stored, so keysA[u] keeps whatever it held
            // before; a non-empty key maps to the field number as a string, such as "4".
            if ((keyA = tx[AppLoader.keyAField + base]).length() > 0) {
                AppLoader.indexMap.put(tx[AppLoader.keyAField + base], u + "");
                keysA[u] = keyA;
            }
            if ((keyB = tx[AppLoader.keyBField + base]).length() > 0) {
                AppLoader.indexMap.put(tx[AppLoader.keyBField + base], u + "");
                keysB[u] = keyB;
            }
            if ((keyC = tx[AppLoader.keyCField + base]).length() > 0) {
                AppLoader.indexMap.put(tx[AppLoader.keyCField + base], u + "");
                keysC[u] = keyC;
            }
        }
        return "pp04b";
    }

    /**
     * Formats the input rows into the output row arrays and records the errors found:
     * rows marked "NA" that still carry values, repeated "NA" rows, rows whose required
     * fields are all blank, and paired fields where only one side is filled.
     */
    static void validateRows() {

        // With mode flag 0 and session flag 1, nothing is formatted or checked and outputText is
        // left unchanged.
        if (((AppLoader.modeFlag == 0) && (AppLoader.sessionFlag == 1))) {
            return;
        }

        primaryLabel = FieldFormatter.format(labels[0], "Z", 0, rowId);
        secondaryLabel = FieldFormatter.format(label, 1, rowName);
        // vx indexes output rows and n indexes input rows; vx runs ahead of n by one for each
        // marker row inserted.
        int vx = 0;
        boolean m = false;// set by an empty "NA" row; checked against the rows that follow
        AppLoader.firstErrorRow = 0;
        AppLoader.flaggedRowCount = 0;
        // The walk stops at the first blank or starred code, or after maxInputRows rows.
        for (int n = 0; n < AppLoader.maxInputRows && !BlankOrStarCheck.isBlankOrStarred(codes[n]); n++) {

            if (codes[n].equals("NA")) {
                // An "NA" row is accepted only when all six of these fields are empty; otherwise
                // errorIdA is recorded for it.
                if ((hintsBottom[n].length() <= 0) && (extras[n].length() <= 0)
                        && (flags[n].length() <= 0) && (checksA[n].length() <= 0)
                        && (aliasesB[n].length() <= 0) && (aliasesA[n].length() <= 0)) {
                    m = true;
                } else {
                    ErrorRecorder.recordError(AppLoader.errorIdA, 0);
                }
            }
            // m is tested in the same pass that set it. If findNextDifferentToken returns 0 the
            // walk ends here; otherwise errorIdB is recorded and m is cleared.
            if (m) {
                if (TokenScanner.findNextDifferentToken( codes, n,"NA") == 0) {
                    break;
                }
                ErrorRecorder.recordError(AppLoader.errorIdB, 0);
                m = false;
            }

            if (BlankCheck.startsWithPrefix(hintsBottom[n])) {
                // In flagged mode the marker fills only the first seven output arrays for its row,
                // and the prefix is stripped so the real row that follows formats without it.
                if (AppLoader.flaggedRowMode == 1) {
                    AppLoader.flaggedRowCount++;
                    // insert a marker row ahead of this one and strip the 3-character prefix
                    rowHeaders[vx]="NA";
                    rowUnits[vx]="";
                    rowNotes [vx]="";
                    rowValues[vx]="!!!";
                    rowMinimums[vx]="";
                    rowMaximums[vx]="";
                    rowDerived[vx]="";
                    vx++;
                    hintsBottom[n] = hintsBottom[n].substring(3);
                } else {
                    ErrorRecorder.recordError(AppLoader.errorIdC, 0);
                }
            }

            // vr is the 1-based output row number used in each cell's context label. Example: vx 2
            // gives "header / label @ 3".
            int vr = vx + 1;
            rowHeaders[vx]= CellLabeler.label(AppLoader.chargeTable,  codes[n] + " " + labels[0], values[0],0,codes[n]);
            rowUnits[vx]= CellLabeler.label(AppLoader.table072, rowHeaders[vx]+ " / " + labels[1] + " @ " + vr, values[1],1, descriptions[n]);
            if (labels[2] != null) {
                rowNotes [vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[2] + " @ " + vr, values[2],2, hintsTop[n]);
            } else {
                rowNotes [vx]= "";
            }
            // A value that still carries a known three-character prefix is copied as it is instead
            // of being formatted.
            if (!ThreeCharPrefixCheck.hasKnownPrefix(hintsBottom[n])) {
                rowValues[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[3] + " @ " + vr, values[3],3, hintsBottom[n]);
            } else {
                rowValues[vx]=hintsBottom[n];
            }
            rowMinimums[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[4] + " @ " + vr, values[4],4, formats[n]);
            rowMaximums[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[5] + " @ " + vr, values[5],5, flags[n]);

            // For the first output row the derived value is not computed here; for later rows it
            // is looked up as a price when the unit has more than one character and a maximum is
            // filled.
            if (vx != 0) {
                if ((StringLengthAboveOneCheck.hasMoreThanOneChar(rowUnits[vx]) && (rowMaximums[vx]).length() != 0)) {
                    rowDerived[vx]= PriceLookup.priceForCode(rowUnits[vx]);
                } else {
                    rowDerived[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[6] + " @ " + vr, values[6],6, extras[n]);
                }
            }

            // Because each check requires errorCount 0, once any error is recorded none of the
            // later checks gated on errorCount can add another. Field 5 is flagged when a derived
            // value lacks a maximum, field 6 when a maximum lacks a derived value.
            if ((AppLoader.errorCount == 0) && (rowDerived[vx]).length() != 0 && rowMaximums[vx].length() == 0) {
                ErrorRecorder.recordError(AppLoader.errorIdD, 5);
            }
            if ((AppLoader.errorCount == 0) && vx != 0 && ((rowMaximums[vx]).length() != 0) && (rowDerived[vx]).length() == 0) {
                ErrorRecorder.recordError(AppLoader.errorIdE, 6);
            }

            rowStatuses[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[7] + " @ " + vr, values[7],7, ranges[n]);
            rowCodes[vx] = FieldFormatter.format(rowHeaders[vx]+ " / " + labels[8] + " @ " + vr, values[8],8, tagsA[n]);
            if (labels[9] != null) {

                rowComments[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[9] + " @ " + vr, values[9],9, tagsB[n]);
            } else {
                rowComments[vx]= "";
            }
            rowRanges[vx] = FieldFormatter.format(rowHeaders[vx]+ " / " + labels[10] + " @ " + vr, values[10],10, checksA[n]);
            rowFormats[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[11] + " @ " + vr, values[11],11, checksB[n]);
            rowTotals[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[12] + " @ " + vr, values[12],12, aliasesA[n]);

            // Same price-or-format rule as for the derived value, applied to the totals and checks
            // pair.
            if (vx != 0) {
                if ((StringLengthAboveOneCheck.hasMoreThanOneChar(rowUnits[vx])  && (rowTotals[vx]).length() != 0)) {
                    rowChecks[vx]= PriceLookup.priceForCode(rowUnits[vx]);
                } else {
                    rowChecks[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[13] + " @ " + vr, values[13],13, aliasesB[n]);
                }
            }

            // Field 12 is flagged when a check value lacks a total, field 13 when a total lacks a
            // check value.
            if ((AppLoader.errorCount == 0) && (rowChecks[vx]).length() != 0 && rowTotals[vx].length() == 0) {
                ErrorRecorder.recordError(AppLoader.errorIdF, 12);
            }

            if ((AppLoader.errorCount == 0) && vx != 0 && ((rowTotals[vx]).length() != 0) && (rowChecks[vx]).length() == 0) {
                ErrorRecorder.recordError(AppLoader.errorIdG, 13);
            }

            rowTags[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[14] + " @ " + vr, values[14],14, aliasesC[n]);
            rowAliases[vx]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[15] + " @ " + vr, values[15],15, aliasesD[n]);
            rowExtraA[n]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[16] + " @ " + vr, values[16],16, extrasA[n]);
            rowExtraB[n]= FieldFormatter.format(rowHeaders[vx]+ " / " + labels[17] + " @ " + vr, values[17],17, extrasB[n]);

            // When all four required outputs are blank, errorIdH is recorded and fields 2 to 15
            // are each validated against their length bounds from the layout.
            if ((rowValues[vx].length() == 0) && (rowRanges[vx]).length() == 0 && rowMaximums [vx].length() == 0 && rowTotals[vx].length() == 0) {

                ErrorRecorder.recordError(AppLoader.errorIdH,0);// the required fields of this row are all blank
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[2] + " @ " + vr, values[2], 2, hintsTop[n],minLengths[2],maxLengths[2]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[3] + " @ " + vr, values[3],3, hintsBottom[n],minLengths[3],maxLengths[3]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[4] + " @ " + vr, values[4],4, formats[n],minLengths[4],maxLengths[4]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[5] + " @ " + vr, values[5],5, flags[n],minLengths[5],maxLengths[5]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[6] + " @ " + vr, values[6],6, extras[n],minLengths[6],maxLengths[6]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[7] + " @ " + vr, values[7],  7, ranges[n] ,minLengths[7],maxLengths[7]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[8] + " @ " + vr, values[8], 8, tagsA[n],minLengths[8],maxLengths[8]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[9] + " @ " + vr, values[9], 9, tagsB[n],minLengths[9],maxLengths[9]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[10] + " @ " + vr, values[10], 10, checksA[n],minLengths[10],maxLengths[10]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[11] + " @ " + vr, values[11], 11, checksB[n],minLengths[11],maxLengths[11]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[12] + " @ " + vr, values[12], 12, aliasesA[n],minLengths[12],maxLengths[12]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[13] + " @ " + vr, values[13], 13, aliasesB[n],minLengths[13],maxLengths[13]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[14] + " @ " + vr, values[14], 14, aliasesC[n],minLengths[14],maxLengths[14]);
                CellValidator.validate(rowHeaders[vx]+ " / " + labels[15] + " @ " + vr, values[15], 15, aliasesD[n],minLengths[15],maxLengths[15]);
            }

            // When a priced value differs from the entered one, progress is advanced to advanceB;
            // the totals and checks pair advances to advanceA in the same way.
            if (((StringLengthAboveOneCheck.hasMoreThanOneChar(rowUnits[vx])) && (extras[vx]).length() != 0
                    && (rowDerived[vx]).equals(extras[vx]) == false)) {
                ProgressAdvancer.advanceTo(AppLoader.advanceB);
            }
            if (((StringLengthAboveOneCheck.hasMoreThanOneChar(rowUnits[vx])) && (aliasesB[vx]).length() != 0
                    && (rowChecks[vx]).equals(aliasesB[vx]) == false))
                ProgressAdvancer.advanceTo(AppLoader.advanceA);

            // firstErrorRow holds the 1-based output row where errors first appeared; once
            // non-zero it is not overwritten inside the loop.
            if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) {
                AppLoader.firstErrorRow = vx + 1;
            }

            vx++;
        }

        final String ky ;
        // Runs only when no error was recorded. Code 2 flags row 1 with errorIdI, codes 1 and 3
        // add nothing, and any other number records error 955 on field 2; a non-numeric value
        // throws NumberFormatException.
        if ((AppLoader.errorCount == 0) && ((ky = (String) AppLoader.echoMap.get("echa")) != null)) {
            switch (Integer.parseInt(ky)) {
                case 1:
                    break;

                case 2:
                    AppLoader.firstErrorRow = 1;
                    ErrorRecorder.recordError(AppLoader.errorIdI, 0);
                    break;
                case 3:

                    break;
                default:
                    ErrorRecorder.recordError(955,2);
                    break;
            }
        }

        // Compares the output count with the count from parseReply. Example: rowCount 5 and a walk
        // that stopped after 3 rows gives vx 3, and 4 < 5 advances to advanceC.
        if (vx + 1 < AppLoader.rowCount) {
            ProgressAdvancer.advanceTo(AppLoader.advanceC);

        }
        // Marker rows are included in vx, so rowCount can end above the number of input rows; when
        // no row was produced it keeps its earlier value.
        if (vx != 0)
        {
            AppLoader.rowCount = vx;
        }

        // Reached when no rows were produced and parseReply also found none; the error is pinned
        // to row 1.
        if (AppLoader.rowCount == 0) {
            AppLoader.firstErrorRow = 1;
            ErrorRecorder.recordError(AppLoader.errorIdJ, 0);
        }
        if (AppLoader.flaggedRowCount != 0) {
            DisplayLabelLookup.setDisplayLabel(AppLoader.displayRefresh);
        }

        // On any error outputText takes the layout label at outputIndex; otherwise it is set to "
        // ".
        if (AppLoader.errorCount != 0) {
            AppLoader.outputText = labels[AppLoader.outputIndex];
            return;
        }
        AppLoader.outputText = " ";
    }
}
