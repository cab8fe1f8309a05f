/*
 * Loads the "absh" absence table in three steps that share the static fields below. storeHeader
 * reads the table definition: header texts, a date field, a label field, and the titles, formats,
 * limits and aliases of eight columns. It also registers the table's tags. parseAbsenceResponse
 * splits a fetched body into raw rows of eight columns. buildRows formats those rows into display
 * cells, inserts marker rows, validates each value against its column limits and records errors
 * through ErrorRecorder. buildRows reads what the other two filled, so both must run before it.
 */
package app.ui;

/**
 * Incarca, formateaza si valideaza randurile tabelei "absh".
 */
public final class AbsenceHeaderTable {

    private static String tagCode;
    private static String tagAlias;
    private static String tableLabel;
    private static String tableHint;
    static String note;
    static String defaultText;
    static String dateFormat;
    static int dateType;
    static String extraLabel;
    static String labelFormat;
    static int extraCount;
    /**
     * Titles of the eight data columns. columnTitle is a second name for this same array, so a
     * write through either name is seen through both.
     */
    static String[] columnTitles = new String[8];
    static String[] columnTitle = columnTitles;
    /**
     * Formats of the eight columns, read from the alternate-selector definition unless storeHeader
     * ran with that selector itself. columnHint is the same array.
     */
    static String[] columnFormats = new String[8];
    static String[] columnHint = columnFormats;
    /**
     * Per-column numbers parsed from the type position of each column block, always from the
     * primary definition.
     */
    static int[] columnWidth = new int[8];
    /**
     * Lower and upper limits that buildRows hands to CellValidator for columns 0 and 2 to 7.
     */
    private static int[] columnMinimums = new int[8];
    private static int[] columnMaximums = new int[8];
    /**
     * Column aliases also registered in AppLoader.tagIndex against the column index. A slot keeps
     * its old value when the definition gives an empty alias.
     */
    static String[] columnAliases = new String[8];
    static String[] columnAliases2 = new String[8];
    static String[] columnCodeC = new String[8];
    static String dateValue;
    static String labelValue;
    /**
     * Raw text of each parsed row, one array per column and indexed by row. Each rawColN has a
     * second name (rowsInput, labelInput, cellCInput and so on) that points at the same array.
     */
    static String[] rawCol0 = new String[AppLoader.absenceRowLimit];
    static String[] rowsInput = rawCol0;
    static String[] cellAInput = new String[AppLoader.absenceRowLimit];
    static String[] rawCol2 = new String[AppLoader.absenceRowLimit];
    static String[] labelInput = rawCol2;
    static String[] rawCol3 = new String[AppLoader.absenceRowLimit];
    static String[] cellCInput = rawCol3;
    static String[] rawCol4 = new String[AppLoader.absenceRowLimit];
    static String[] cellDInput = rawCol4;
    static String[] rawCol5 = new String[AppLoader.absenceRowLimit];
    static String[] cellEInput = rawCol5;
    static String[] rawCol6 = new String[AppLoader.absenceRowLimit];
    static String[] cellFInput = rawCol6;
    static String[] rawCol7 = new String[AppLoader.absenceRowLimit];
    static String[] cellGInput = rawCol7;
    static String summary;
    static String footer;
    /**
     * Display cells built by buildRows, sized by absenceCellLimit rather than absenceRowLimit
     * because a marker row adds a display row without using a raw row. The second names share
     * these arrays too.
     */
    static String[] cellCol0 = new String[AppLoader.absenceCellLimit];
    static String[] displayRows = cellCol0;
    static String[] displayCellA = new String[AppLoader.absenceCellLimit];
    static String[] cellCol2 = new String[AppLoader.absenceCellLimit];
    static String[] displayLabel = cellCol2;
    static String[] cellCol3 = new String[AppLoader.absenceCellLimit];
    static String[] displayCellC = cellCol3;
    static String[] cellCol4 = new String[AppLoader.absenceCellLimit];
    static String[] displayCellD = cellCol4;
    static String[] cellCol5 = new String[AppLoader.absenceCellLimit];
    static String[] displayCellE = cellCol5;
    static String[] displayCellF = new String[AppLoader.absenceCellLimit];
    static String[] displayCellG = new String[AppLoader.absenceCellLimit];
    /**
     * Definition key and result key of the last storeHeader that completed both lookups. The next
     * call uses them to skip rereading the same definition.
     */
    static String loadedKey;
    static String loadedResultKey;

    /**
     * Resets shared state, gets the absence body (fetched, or the pending body on a retry) and
     * copies it into the raw row arrays. Returns " " when the identity check or the load mode
     * stops the load, otherwise "pp04b".
     */
    static String parseAbsenceResponse(String root, String af, String kind, String id, String rs) {
        StateReset.resetState();
        // Zeroed before any early return, so a stopped or failed load leaves absenceCount at 0.
        AppLoader.absenceCount = 0;
        IdentityValidator.validateIdentity(root, af, id, rs);
        // A non-zero loadState after the identity check ends the load before anything is fetched.
        if (AppLoader.loadState != 0) return " ";
        String str;
        if (AppLoader.retrying)
            str = AppLoader.pendingBody;
        else
            str = ScreenInfoFetcher.fetchScreenInfo(root, af, kind, id, rs);
        // A record not on file opens its screen empty (its rows are cleared with the state).
        if (AppLoader.loadMode != 0) {
            summary = footer = "";
            return " ";
        }
        // The record width 8 asked of the reshaper is the same width the row loop below consumes.
        if (AppLoader.featureFlagBt)
            str = DelimitedDataReshaper.reshapeRecords(str, 8);
        // Expected layout: the date, the label, then eight fields per row, then a last part that
        // serves only as the terminator checked below.
        final String[] prs = str.split(";");
        try {
            // A body too short to hold a date and a label throws here and reaches the catch.
            dateValue = DateFromDb.fromDbDate(prs[0]);
            labelValue = prs[1];
            final int end = prs.length - 1;
            int i, j;
            // Example: "d;l;a;b;c;d;e;f;g;h;x" splits into 11 parts, so end is 10. At i=0 parts 2
            // to 9 fill row 0; at i=8 the test 10<10 fails, leaving j=1. A short last group makes
            // i+9 overflow, and more rows than absenceRowLimit overflow the row arrays; both reach
            // the catch.
            for (i = 0, j = 0; i + 2 < end; i += 8, j++) {
                rawCol0[j] = prs[i + 2];
                cellAInput[j] = prs[i + 3];
                rawCol2[j] = prs[i + 4];
                rawCol3[j] = prs[i + 5];
                rawCol4[j] = prs[i + 6];
                rawCol5[j] = prs[i + 7];
                rawCol6[j] = prs[i + 8];
                rawCol7[j] = prs[i + 9];
            }
            // Reached only when every row was copied. After an overflow the count keeps the 0 set
            // at the start.
            AppLoader.absenceCount = j;
            // end excludes the last part from the rows, so it is never copied as data; it is
            // checked only here.
            if (!prs[prs.length - 1].startsWith("x"))
                HtmlExitDialog.showExit("Error cind");
        } catch (ArrayIndexOutOfBoundsException e) {
            HtmlExitDialog.showExit("Error P2");
        }
        return "pp04b";
    }

    /**
     * Loads the "absh" definition and, unless rs is the alternate selector, also the alternate
     * definition that supplies formats and limits. Returns "pp04already" for the definition
     * already held, "error" when either lookup raised errorCount, otherwise "pp04b".
     */
    static String storeHeader(String root, String af, String id, String rs) {
        // definitia este deja incarcata
        if (!AppLoader.forceReload && loadedKey.equals(af)) {
            // lastResultKey is shared with the other loaders (DimTable and ExcuseTable also write
            // it), so the cached key is put back before returning.
            AppLoader.lastResultKey = loadedResultKey;
            return "pp04already";
        }
        final String str = ResultFileLocator.findResultFile(af, id, rs);
        // Checked before the second lookup, so a failed first lookup is not followed by another.
        if (AppLoader.errorCount > 0) return "error";
        String str2;
        int i;
        // With the alternate selector, the primary file already holds the formats and limits. i=1
        // makes every read use prs, and the "x;" placeholder in str2 is never indexed.
        if (rs.equals(AppLoader.altSelector)) {
            str2 = "x;";
            i = 1;
        } else {
            i = 0;
            str2 = ResultFileLocator.findResultFile(af, id, AppLoader.altSelector);
        }
        if (AppLoader.errorCount > 0) return "error";
        // Set only after both lookups succeeded, so a failed load is tried again on the next call.
        loadedKey = af;

        final String[] prs = str.split(";");
        final String[] prs2 = str2.split(";");
        final String beg = "absh";
        tagCode = prs[0];
        tagAlias = prs[AppLoader.aliasPos];
        tableLabel = prs[AppLoader.labelPos];
        tableHint = prs[AppLoader.hintPos];
        AppLoader.labelMap.put(beg, tableLabel);
        AppLoader.hintMap.put(beg, tableHint);
        AppLoader.lastResultKey = prs[AppLoader.resultKeyPos];
        loadedResultKey = prs[AppLoader.resultKeyPos];
        note = prs[AppLoader.notePos];
        // The table becomes reachable by its code, its alias and the prefixes "abs" and "ab".
        // AbsencePageTable puts the same two prefixes for "absp", so those keys point at whichever
        // table loaded last.
        AppLoader.tagIndex.put(tagCode, beg);
        AppLoader.tagIndex.put(tagAlias, beg);
        AppLoader.tagIndex.put(beg.substring(0, 3), beg);
        AppLoader.tagIndex.put(beg.substring(0, 2), beg);
        // The block at offset 0 describes the date field: its title, its format (from prs2 unless
        // i=1) and a numeric type.
        defaultText = prs[AppLoader.columnTitlePos];
        if (i == 1)
            dateFormat = prs[AppLoader.columnFormatPos];
        else
            dateFormat = prs2[AppLoader.columnFormatPos];
        // Integer.parseInt throws NumberFormatException on a non-numeric field, and nothing in
        // this method catches it.
        dateType = Integer.parseInt(prs[AppLoader.columnTypePos]);
        // The block at offset columnStride describes the label field. The loop advances start
        // before each read, so column idx reads at (idx+2)*columnStride: 2*columnStride for column
        // 0 and 9*columnStride for column 7.
        int start = AppLoader.columnStride;
        extraLabel = prs[AppLoader.columnTitlePos + start];
        labelFormat = prs[AppLoader.columnFormatPos + start];
        extraCount = Integer.parseInt(prs[AppLoader.columnTypePos + start]);

        for (int idx = 0; idx < 8; idx++) {
            start += AppLoader.columnStride;
            columnTitles[idx] = prs[AppLoader.columnTitlePos + start];
            PrefixIndex.indexByPrefix(columnTitles[idx], beg);
            if (i == 1) {
                columnFormats[idx] = prs[AppLoader.columnFormatPos + start];
                columnMinimums[idx] = Integer.parseInt(prs[AppLoader.columnMinPos + start]);
                columnMaximums[idx] = Integer.parseInt(prs[AppLoader.columnMaxPos + start]);
            } else {
                columnFormats[idx] = prs2[AppLoader.columnFormatPos + start];
                columnMinimums[idx] = Integer.parseInt(prs2[AppLoader.columnMinPos + start]);
                columnMaximums[idx] = Integer.parseInt(prs2[AppLoader.columnMaxPos + start]);
            }
            // The type field always comes from prs, even when the format and limits above come
            // from prs2.
            columnWidth[idx] = Integer.parseInt(prs[AppLoader.columnTypePos + start]);
            String auxs;
            // Up to three aliases per column map to the column index as text, "0" to "7". Empty
            // aliases are skipped.
            if ((auxs = prs[AppLoader.columnAliasPos + start]).length() > 0) {
                final String sn = "" + idx;
                AppLoader.tagIndex.put(prs[AppLoader.columnAliasPos + start], sn);
                columnAliases[idx] = auxs;
            }
            if ((auxs = prs[AppLoader.columnAlias2Pos + start]).length() > 0) {
                final String sn = "" + idx;
                AppLoader.tagIndex.put(prs[AppLoader.columnAlias2Pos + start], sn);
                columnAliases2[idx] = auxs;
            }
            if ((auxs = prs[AppLoader.columnAlias3Pos + start]).length() > 0) {
                final String sn = "" + idx;
                AppLoader.tagIndex.put(prs[AppLoader.columnAlias3Pos + start], sn);
                columnCodeC[idx] = auxs;
            }
        }

        return "pp04b";
    }

    /**
     * Turns the raw rows into display rows and records an error for each rule a row breaks. Then
     * it fixes the row count, applies any state override for "absh", and picks the title of the
     * erroneous field as the display text.
     */
    static void buildRows() {

        // Nothing is built for loadMode 1 while modeFlag is 0.
        if (AppLoader.modeFlag == 0 && AppLoader.loadMode == 1) return;

        // The date and label fields use column numbers -1 and -2, beside 0 to 7 for the data
        // columns.
        summary = FieldFormatter.format(defaultText, dateFormat, -1, dateValue);
        footer = CellLabeler.label(AppLoader.table011a, extraLabel, labelFormat, -2, labelValue);
        int i, j;
        // Set by a fully blank row. The next step decides whether that row ends the table or is a
        // gap.
        boolean first404 = false;
        // Every raw slot up to absenceRowLimit is read, so each must be non-null. j counts display
        // rows and runs ahead of i once marker rows are inserted.
        for (i = 0, j = 0, AppLoader.firstErrorRow = 0, AppLoader.markedRowCount = 0; i < AppLoader.absenceRowLimit; i++) {
            if (BlankOrStarCheck.isBlankOrStarred(rawCol0[i])) {
                // Column 1 is left out of this test. A blank or starred key with any of columns 2
                // to 7 filled is an error, not the end of the table.
                if (rawCol2[i].length() > 0 || rawCol3[i].length() > 0
                        || rawCol4[i].length() > 0 || rawCol5[i].length() > 0
                        || rawCol6[i].length() > 0 || rawCol7[i].length() > 0) {
                    ErrorRecorder.recordError(AppLoader.errRowFields,0);
                } else
                    first404 = true;
            }

            if (first404) {
                // A zero from the scan ends the loop at this blank row. Otherwise the gap is
                // recorded and the blank row is still formatted like any other.
                if (TokenScanner.findNextDifferentToken(rawCol0, i, "") == 0) break;
                ErrorRecorder.recordError(AppLoader.errRowGap,0);
                first404 = false;
            }

            // With marker rows allowed, a "!!!" display row with empty cells goes in before this
            // one and j moves on. The first three characters are then cut from the raw key, so the
            // row itself is formatted without them.
            if (BlankCheck.startsWithPrefix(rawCol0[i])) {
                if (AppLoader.allowMarkedRows == 1) {
                    AppLoader.markedRowCount++;
                    cellCol0[j] = "!!!";
                    displayCellA[j] = "";
                    cellCol2[j] = "";
                    cellCol3[j] = "";
                    cellCol4[j] = "";
                    cellCol5[j++] = "";
                    rawCol0[i] = rawCol0[i].substring(3);
                } else
                    ErrorRecorder.recordError(AppLoader.errPrefixSkip,0);
            }

            // One-based display number used in every message context, so the third display row
            // shows as "@ 3".
            final int si = j + 1;

            // Keys with a known three-character prefix are shown as they are; any other key goes
            // through the column 0 format.
            if (!ThreeCharPrefixCheck.hasKnownPrefix(rawCol0[i]))
                cellCol0[j] = FieldFormatter.format(rawCol2[i] + " / " + columnTitles[0] + " @ " + si, columnFormats[0], 0, rawCol0[i]);
            else
                cellCol0[j] = rawCol0[i];

            displayCellA[j] = CellLabeler.label(AppLoader.table046, rawCol2[i] + " / " + columnTitles[1] + " @ " + si, columnFormats[1], 1, cellAInput[i]);
            // Column 2 is formatted before columns 3 to 7 because its formatted text heads their
            // message contexts and those of the validations below. Column 1 is labelled through
            // table046 instead.
            cellCol2[j] = FieldFormatter.format(columnTitles[2] + " @ " + si, columnFormats[2], 2, rawCol2[i]);
            cellCol3[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[3] + " @ " + si, columnFormats[3], 3, rawCol3[i]);
            cellCol4[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[4] + " @ " + si, columnFormats[4], 4, rawCol4[i]);
            cellCol5[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[5] + " @ " + si, columnFormats[5], 5, rawCol5[i]);
            displayCellF[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[6] + " @ " + si, columnFormats[6], 6, rawCol6[i]);
            displayCellG[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[7] + " @ " + si, columnFormats[7], 7, rawCol7[i]);

            // Tested on the formatted cells, so a value that formats to an empty string also
            // counts as empty.
            if (cellCol2[j].length() == 0 && cellCol3[j].length() == 0
                    && cellCol4[j].length() == 0 && cellCol5[j].length() == 0
                    && displayCellF[j].length() == 0 && displayCellG[j].length() == 0)
                ErrorRecorder.recordError(AppLoader.errEmptyRow,0);
            
            // Column 1 is not range-checked. Each other column is checked against its own minimum
            // and maximum.
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[0] + " @ " + si, columnFormats[0], 0, rawCol0[i], columnMinimums[0], columnMaximums[0]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[2] + " @ " + si, columnFormats[2], 2, rawCol2[i], columnMinimums[2], columnMaximums[2]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[3] + " @ " + si, columnFormats[3], 3, rawCol3[i], columnMinimums[3], columnMaximums[3]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[4] + " @ " + si, columnFormats[4], 4, rawCol4[i], columnMinimums[4], columnMaximums[4]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[5] + " @ " + si, columnFormats[5], 5, rawCol5[i], columnMinimums[5], columnMaximums[5]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[6] + " @ " + si, columnFormats[6], 6, rawCol6[i], columnMinimums[6], columnMaximums[6]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[7] + " @ " + si, columnFormats[7], 7, rawCol7[i], columnMinimums[7], columnMaximums[7]);

            // errorCount is cumulative, so this marks the first display row at which any error
            // existed. An error already recorded for the summary or footer gives row 1.
            if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0)
                AppLoader.firstErrorRow = j + 1;

            j++;
        }

        String es;
        // Consulted only when no error was recorded. Values 1 and 3 accept the table; 2 forces the
        // "absh" error on row 1; any other number records 955 with second argument 2. A
        // non-numeric value throws NumberFormatException.
        if (AppLoader.errorCount == 0 && (es = (String) AppLoader.stateOverrides.get("absh")) != null) {
            switch (Integer.parseInt(es)) {
                case 1:
                case 3:
                    break;
                case 2:
                    AppLoader.firstErrorRow = 1;
                    ErrorRecorder.recordError(AppLoader.errAbsh,0);
                    break;
                default:
                    ErrorRecorder.recordError(955, 2);
            }
        }

        // Example: 6 parsed rows, but the loop stopped after 4 display rows, gives 4+1 < 6, so the
        // step advances.
        if (j + 1 < AppLoader.absenceCount)
            ProgressAdvancer.advanceTo(AppLoader.stepAbsh);
        // With no display rows the parsed count is kept, and errNoRows is recorded only when that
        // count is 0 too.
        if (j != 0)
            AppLoader.absenceCount = j;
        if (AppLoader.absenceCount == 0)
            ErrorRecorder.recordError(AppLoader.errNoRows,0);
        if (AppLoader.markedRowCount != 0)
            DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelIndex);
        AppLoader.displayText = " ";

        // displayIndex -1 picks the date title, any other negative picks the label title, and 0 to
        // 7 pick a column title. These are the same numbers the format calls above receive.
        if (AppLoader.errorCount != 0) {
            if (AppLoader.displayIndex < 0) {
                if (AppLoader.displayIndex == -1)
                    AppLoader.displayText = defaultText;
                else
                    AppLoader.displayText = extraLabel;
            } else
                AppLoader.displayText = columnTitles[AppLoader.displayIndex];
        }
    }
}
