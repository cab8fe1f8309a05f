/*
 * Loads the "absp" absence page table through three steps that share the static fields below.
 * storePage reads the definition: header texts, a date field, a label field, and eight columns
 * with formats, limits and aliases. It also registers the table's tags. parsePageResponse empties
 * and refills the raw row arrays from a fetched body. buildPageRows formats and validates each raw
 * row into display cells, adds marker rows and records errors. buildPageRows depends on what the
 * other two stored, so they must run before it.
 */
package app.ui;

/**
 * Incarca, formateaza si valideaza randurile tabelei "absp".
 */
public final class AbsencePageTable {

    private static String tagCode;
    private static String tagAlias;
    private static String tableLabel;
    private static String tableHint;
    static String note;
    static String pageDefaultText;
    static String dateFormat;
    static int dateType;
    static String pageExtraLabel;
    static String labelFormat;
    static int pageExtraCount;
    /**
     * Titles of the eight columns. pageColumnTitle is another name for this same array.
     */
    static String[] columnTitles = new String[8];
    static String[] pageColumnTitle = columnTitles;
    /**
     * Column formats, read from the alternate-selector definition unless storePage ran with that
     * selector. pageColumnVisibility refers to the same array.
     */
    static String[] columnFormats = new String[8];
    static String[] pageColumnVisibility = columnFormats;
    /**
     * Numbers parsed from each column block's type position, always taken from the primary
     * definition.
     */
    static int[] pageColumnWidth = new int[8];
    /**
     * Per-column limits passed to CellValidator for columns 0 and 2 to 7.
     */
    private static int[] columnMinimums = new int[8];
    private static int[] columnMaximums = new int[8];
    /**
     * Aliases that storePage also enters into AppLoader.tagIndex with the column index as value.
     * Empty aliases leave a slot unchanged.
     */
    private static String[] columnAliases = new String[8];
    private static String[] columnAliases2 = new String[8];
    static String[] pageCodeC = new String[8];
    static String dateValue;
    static String labelValue;
    /**
     * Raw column text per parsed row. Each rawColN shares its array with a pageRow name such as
     * pageRowKey or pageRowCode.
     */
    static String[] rawCol0 = new String[AppLoader.absencePageRowLimit];
    static String[] pageRowKey = rawCol0;
    static String[] pageRowLabel = new String[AppLoader.absencePageRowLimit];
    static String[] rawCol2 = new String[AppLoader.absencePageRowLimit];
    static String[] pageRowCode = rawCol2;
    static String[] rawCol3 = new String[AppLoader.absencePageRowLimit];
    static String[] pageRowSource = rawCol3;
    static String[] rawCol4 = new String[AppLoader.absencePageRowLimit];
    static String[] pageRowValueA = rawCol4;
    static String[] rawCol5 = new String[AppLoader.absencePageRowLimit];
    static String[] pageRowValueB = rawCol5;
    static String[] rawCol6 = new String[AppLoader.absencePageRowLimit];
    static String[] pageRowValueC = rawCol6;
    static String[] rawCol7 = new String[AppLoader.absencePageRowLimit];
    static String[] pageRowValueD = rawCol7;
    static String pageSummary;
    static String pageFooter;
    /**
     * Display cells, sized by absencePageCellLimit because marker rows add display rows beyond the
     * raw ones. Their pageDisplay names are the same arrays.
     */
    static String[] cellCol0 = new String[AppLoader.absencePageCellLimit];
    static String[] pageDisplayRows = cellCol0;
    static String[] pageDisplayCellA = new String[AppLoader.absencePageCellLimit];
    static String[] cellCol2 = new String[AppLoader.absencePageCellLimit];
    static String[] pageDisplayCellB = cellCol2;
    static String[] cellCol3 = new String[AppLoader.absencePageCellLimit];
    static String[] pageDisplayCellC = cellCol3;
    static String[] cellCol4 = new String[AppLoader.absencePageCellLimit];
    static String[] pageDisplayCellD = cellCol4;
    static String[] cellCol5 = new String[AppLoader.absencePageCellLimit];
    static String[] pageDisplayCellE = cellCol5;
    static String[] pageDisplayCellF = new String[AppLoader.absencePageCellLimit];
    static String[] pageDisplayCellG = new String[AppLoader.absencePageCellLimit];
    /**
     * Keys of the last fully loaded definition, used by storePage to skip a repeated load.
     */
    static String loadedKey;
    static String loadedResultKey;

    /**
     * Clears the row arrays, resets state, gets the page body (fetched, or the pending body on a
     * retry) and copies it into the raw rows. Returns " " if the identity check or load mode stops
     * the load, otherwise "pp04b".
     */
    static String parsePageResponse(String root, String af, String kind, String id, String rs) {
        StateReset.resetState();
        // The rows are emptied here too: the reset keeps them in a Save's linked load (inTransaction).
        for (String[] column : new String[][] {rawCol0, pageRowLabel, rawCol2, rawCol3, rawCol4, rawCol5, rawCol6, rawCol7, pageDisplayCellA}) {
            // The empty strings also give buildPageRows non-null raw slots. It calls length() on
            // columns 2 to 7 of every row up to absencePageRowLimit, not only the parsed rows.
            java.util.Arrays.fill(column, "");
        }
        // Zeroed before any early exit, so a stopped or failed load counts no rows.
        AppLoader.absencePageCount = 0;
        IdentityValidator.validateIdentity(root, af, id, rs);
        // The body is never fetched when the identity check leaves loadState non-zero.
        if (AppLoader.loadState != 0) return " ";
        String str;
        if (AppLoader.retrying)
            str = AppLoader.pendingBody;
        else
            str = ScreenInfoFetcher.fetchScreenInfo(root, af, kind, id, rs);
        // A non-zero loadMode (the record not on file) leaves the fetched body unparsed, the
        // screen empty.
        if (AppLoader.loadMode != 0) {
            // dateValue and labelValue are cleared too, so a later summary and footer start from
            // empty text rather than an earlier record's values.
            pageSummary = pageFooter = dateValue = labelValue = "";
            return " ";
        }
        // Width 8 matches the eight fields the copy loop below takes per row.
        if (AppLoader.featureFlagBt)
            str = DelimitedDataReshaper.reshapeRecords(str, 8);
        // Layout: the date, the label, eight fields per row, and a final terminator part.
        final String[] prs = str.split(";");

        try {
            dateValue = DateFromDb.fromDbDate(prs[0]);
            labelValue = prs[1];
            final int end = prs.length - 1;
            int i;
            int j;
            // Example: a body of 19 parts has end 18. Rows 0 and 1 take parts 2 to 9 and 10 to 17,
            // then 18<18 stops the loop with j=2. A last group with fewer than eight fields, or
            // more rows than absencePageRowLimit, throws instead.
            for (i = 0, j = 0; i + 2 < end; i += 8, j++) {
                rawCol0[j] = prs[i + 2];
                pageRowLabel[j] = prs[i + 3];
                rawCol2[j] = prs[i + 4];
                rawCol3[j] = prs[i + 5];
                rawCol4[j] = prs[i + 6];
                rawCol5[j] = prs[i + 7];
                rawCol6[j] = prs[i + 8];
                rawCol7[j] = prs[i + 9];
            }
            // Skipped when the loop throws, so the count then stays at 0.
            AppLoader.absencePageCount = j;
            // The terminator is outside the rows because end is prs.length-1; only its leading x
            // is tested.
            if (!prs[prs.length - 1].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Covers both a body too short for date and label and a row group that runs past the
            // parts or the row arrays.
            HtmlExitDialog.showExit("Error P2");
        }

        return "pp04b";
    }

    /**
     * Loads the "absp" definition and, unless rs is the alternate selector, a second definition
     * that supplies formats and limits. Returns "pp04already" on a repeat, "error" when a lookup
     * raised errorCount, otherwise "pp04b".
     */
    static String storePage(String root, String af, String id, String rs) {
        // definitia este deja incarcata
        if ((!AppLoader.forceReload) && (loadedKey.equals(af))) {
            // Other loaders overwrite AppLoader.lastResultKey, so the cached key is restored
            // before the early return.
            AppLoader.lastResultKey = loadedResultKey;
            return "pp04already";
        }
        final String str = ResultFileLocator.findResultFile(af, id, rs);
        // Stops before the alternate lookup when the first one already failed.
        if (AppLoader.errorCount > 0) return "error";

        String str2;
        int i;
        // When rs is the alternate selector, i=1 sends every format and limit read to prs, and the
        // "x;" placeholder in str2 is never read.
        if (rs.equals(AppLoader.altSelector)) {
            str2 = "x;";
            i = 1;
        } else {
            i = 0;
            str2 = ResultFileLocator.findResultFile(af, id, AppLoader.altSelector);
        }
        if (AppLoader.errorCount > 0) return "error";
        // Recorded only after both lookups passed, so a failed attempt is retried next time.
        loadedKey = af;

        final String[] prs = str.split(";");
        final String[] prs2 = str2.split(";");
        final String beg = "absp";
        tagCode = prs[0];
        tagAlias = prs[AppLoader.aliasPos];
        tableLabel = prs[AppLoader.labelPos];
        tableHint = prs[AppLoader.hintPos];
        AppLoader.labelMap.put(beg, tableLabel);
        AppLoader.hintMap.put(beg, tableHint);
        AppLoader.lastResultKey = prs[AppLoader.resultKeyPos];
        loadedResultKey = prs[AppLoader.resultKeyPos];
        note = prs[AppLoader.notePos];
        // Code, alias and the prefixes "abs" and "ab" all map to "absp". AbsenceHeaderTable maps
        // the same prefixes to "absh", so the later load wins those two keys.
        AppLoader.tagIndex.put(tagCode, beg);
        AppLoader.tagIndex.put(tagAlias, beg);
        AppLoader.tagIndex.put(beg.substring(0, 3), beg);
        AppLoader.tagIndex.put(beg.substring(0, 2), beg);
        // Offset 0 holds the date field: title, format (prs2 unless i=1) and numeric type.
        pageDefaultText = prs[AppLoader.columnTitlePos];
        if (i == 1)
            dateFormat = prs[AppLoader.columnFormatPos];
        else
            dateFormat = prs2[AppLoader.columnFormatPos];
        // A non-numeric type throws NumberFormatException, which this method does not catch.
        dateType = Integer.parseInt(prs[AppLoader.columnTypePos]);
        // Offset columnStride holds the label field. Column idx is read at (idx+2)*columnStride
        // because start grows before each read, e.g. 2*columnStride for column 0.
        int start = AppLoader.columnStride;
        pageExtraLabel = prs[AppLoader.columnTitlePos + start];
        labelFormat = prs[AppLoader.columnFormatPos + start];
        pageExtraCount = Integer.parseInt(prs[AppLoader.columnTypePos + start]);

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
            // Always from prs, whichever definition gave the format and limits.
            pageColumnWidth[idx] = Integer.parseInt(prs[AppLoader.columnTypePos + start]);
            String auxs;
            // Each non-empty alias of the three maps to the column index as text, "0" to "7".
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
                pageCodeC[idx] = auxs;
            }
        }

        return "pp04b";
    }
    /**
     * Builds display rows from the raw page rows, recording an error for each broken rule. It then
     * settles absencePageCount, applies the "absp" state override and sets the display text from
     * the first erroneous field.
     */
    static void buildPageRows() {

        // No rows are built for loadMode 1 unless modeFlag is non-zero.
        if (AppLoader.modeFlag == 0 && AppLoader.loadMode == 1) return;

        // The date and label use column numbers -1 and -2; data columns use 0 to 7.
        pageSummary = FieldFormatter.format(pageDefaultText, dateFormat, -1, dateValue);
        pageFooter = CellLabeler.label(AppLoader.table011a, pageExtraLabel, labelFormat, -2, labelValue);
        int i, j, si;
        // Marks a fully blank row until the scan below decides between end of table and gap.
        boolean newfound = false;

        // i walks every raw slot; j is the display row and gets ahead of i whenever a marker row
        // is inserted.
        for (i = 0, j = 0, AppLoader.firstErrorRow = 0, AppLoader.markedRowCount = 0; i < AppLoader.absencePageRowLimit; i++) {
            if (BlankOrStarCheck.isBlankOrStarred(rawCol0[i])) {
                // Column 1 is ignored here. A blank or starred key with data in columns 2 to 7 is
                // an error and does not end the table.
                if (rawCol2[i].length() > 0 || rawCol3[i].length() > 0
                        || rawCol4[i].length() > 0 || rawCol5[i].length() > 0
                        || rawCol6[i].length() > 0 || rawCol7[i].length() > 0) {
                    ErrorRecorder.recordError(AppLoader.errRowFieldsPage,0);
                } else newfound = true;
            }

            if (newfound) {
                // When the scan returns 0 the loop ends at this row. Any other result records a
                // gap, and the blank row is processed like the rest.
                if (TokenScanner.findNextDifferentToken(rawCol0, i, "") == 0) break;
                ErrorRecorder.recordError(AppLoader.errRowGapPage,0);
                newfound = false;
            }

            // If marker rows are allowed, an empty "!!!" display row is added at j before this row
            // and the raw key loses its first three characters. Otherwise the prefixed row records
            // errPrefixSkip and is still formatted.
            if (BlankCheck.startsWithPrefix(rawCol0[i])) {
                if (AppLoader.allowMarkedRows == 1) {
                    AppLoader.markedRowCount++;
                    cellCol0[j] = "!!!";
                    pageDisplayCellA[j] = "";
                    cellCol2[j] = "";
                    cellCol3[j] = "";
                    cellCol4[j] = "";
                    cellCol5[j++] = "";
                    rawCol0[i] = rawCol0[i].substring(3);
                } else
                    ErrorRecorder.recordError(AppLoader.errPrefixSkip,0);
            }

            // One-based display number in message contexts, e.g. "@ 2" for the second display row.
            si = j + 1;

            // A key with a known three-character prefix is kept unchanged; other keys are
            // formatted with the column 0 format.
            if (!ThreeCharPrefixCheck.hasKnownPrefix(rawCol0[i]))
                cellCol0[j] = FieldFormatter.format(rawCol2[i] + " / " + columnTitles[0] + " @ " + si, columnFormats[0], 0, rawCol0[i]);
            else
                cellCol0[j] = rawCol0[i];

            pageDisplayCellA[j] = CellLabeler.label(AppLoader.table046, rawCol2[i] + " / " + columnTitles[1] + " @ " + si, columnFormats[1], 1, pageRowLabel[i]);
            // Column 2 is formatted ahead of columns 3 to 7 since its formatted text heads their
            // contexts and the validation contexts. Column 1 is labelled through table046.
            cellCol2[j] = FieldFormatter.format(columnTitles[2] + " @ " + si, columnFormats[2], 2, rawCol2[i]);
            cellCol3[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[3] + " @ " + si, columnFormats[3], 3, rawCol3[i]);
            cellCol4[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[4] + " @ " + si, columnFormats[4], 4, rawCol4[i]);
            cellCol5[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[5] + " @ " + si, columnFormats[5], 5, rawCol5[i]);
            pageDisplayCellF[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[6] + " @ " + si, columnFormats[6], 6, rawCol6[i]);
            pageDisplayCellG[j] = FieldFormatter.format(cellCol2[j] + " / " + columnTitles[7] + " @ " + si, columnFormats[7], 7, rawCol7[i]);

            // Uses the formatted cells, so values that format to empty strings count as empty.
            if (cellCol2[j].length() == 0 && cellCol3[j].length() == 0
                    && cellCol4[j].length() == 0 && cellCol5[j].length() == 0
                    && pageDisplayCellF[j].length() == 0 && pageDisplayCellG[j].length() == 0)
                ErrorRecorder.recordError(AppLoader.errEmptyRowPage,0);

            // Column 1 gets no range check here; the other seven columns each use their own
            // limits.
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[0] + " @ " + si, columnFormats[0], 0, rawCol0[i], columnMinimums[0], columnMaximums[0]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[2] + " @ " + si, columnFormats[2], 2, rawCol2[i], columnMinimums[2], columnMaximums[2]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[3] + " @ " + si, columnFormats[3], 3, rawCol3[i], columnMinimums[3], columnMaximums[3]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[4] + " @ " + si, columnFormats[4], 4, rawCol4[i], columnMinimums[4], columnMaximums[4]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[5] + " @ " + si, columnFormats[5], 5, rawCol5[i], columnMinimums[5], columnMaximums[5]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[6] + " @ " + si, columnFormats[6], 6, rawCol6[i], columnMinimums[6], columnMaximums[6]);
            CellValidator.validate(cellCol2[j] + " / " + columnTitles[7] + " @ " + si, columnFormats[7], 7, rawCol7[i], columnMinimums[7], columnMaximums[7]);

            // Because errorCount only accumulates within this pass, the first display row with any
            // error present is kept. Earlier summary or footer errors give row 1.
            if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0)
                AppLoader.firstErrorRow = j + 1;

            j++;
        }

        String es;
        // Only read when no error exists. Values 1 and 3 pass; 2 records the "absp" error at row
        // 1; any other number records 955 with second argument 2. Non-numeric text throws
        // NumberFormatException.
        if ((AppLoader.errorCount == 0) && (es=(String) AppLoader.stateOverrides.get("absp")) != null) {
            switch (Integer.parseInt(es)) {
                case 1:
                case 3:
                    break;
                case 2:
                    AppLoader.firstErrorRow = 1;
                    ErrorRecorder.recordError(AppLoader.errAbsp,0);
                    break;
                default:
                    ErrorRecorder.recordError(955, 2);
            }
        }

        // Example: with 5 parsed rows and a loop that ended after 3 display rows, 3+1 < 5 triggers
        // the step advance.
        if (j + 1 < AppLoader.absencePageCount)
            ProgressAdvancer.advanceTo(AppLoader.stepAbsp);
        // Zero display rows keep the parsed count; errNoPageRows follows only if that count is 0
        // as well.
        if (j != 0)
            AppLoader.absencePageCount = j;
        if (AppLoader.absencePageCount == 0)
            ErrorRecorder.recordError(AppLoader.errNoPageRows,0);
        // seteaza eticheta de afisare
        if (AppLoader.markedRowCount != 0)
            DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelIndex);
        AppLoader.displayText = " ";

        if (AppLoader.errorCount != 0) {
            // eticheta in afisare
            if (AppLoader.displayIndex < 0) {
                // -1 selects the date title, other negatives the label title, and 0 to 7 a column
                // title, following the numbers given to the format calls.
                if (AppLoader.displayIndex == -1)
                    AppLoader.displayText = pageDefaultText;
                else
                    AppLoader.displayText = pageExtraLabel;
            } else
                AppLoader.displayText = columnTitles[AppLoader.displayIndex];
        }
    }
}
