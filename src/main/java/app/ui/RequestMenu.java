/*
 * Builds a grid screen of 17 columns. parseRequest reads the screen's definition (a header field,
 * a subheader field and 17 column definitions) and caches it by request id. loadRows reads the
 * saved rows from a text file into the savedColumn arrays. buildGrid formats the header values and
 * each saved row into the grid arrays, inserting a filler row where a row's column-2 text carries
 * a prefix. Several fields are second names for one array (headings, columnModes, savedColumn2,
 * gridTitle, columnValues2, gridPrice, columnValues10), so writes through one name show through
 * the other. Row counts and the first error row go back to AppLoader.
 */
package app.ui;

public final class RequestMenu
{
    private static int ITEM_COUNT = 17;
    private static String REQUEST_NAME;
    private static String REQUEST_ALIAS;
    private static String REQUEST_TITLE;
    private static String REQUEST_SUBTITLE;
    static String FOOTER;
    static String nameLabelText;
    static String HEADER_TEXT;
    static int HEADER_TYPE;
    static String codeLabelText;
    static String SUBHEADER_TEXT;
    static int SUBHEADER_TYPE;
    /**
     * Column definitions, indexed 0 to 16 in record order after the header and subheader items.
     */
    static String[] COLUMN_LABELS = new String[17];
    /**
     * headings is the same array as COLUMN_LABELS, not a copy.
     */
    static String[] headings = COLUMN_LABELS;
    static String[] COLUMN_TEXTS = new String[RequestMenu.ITEM_COUNT];
    /**
     * columnModes is COLUMN_TEXTS under another name.
     */
    static String[] columnModes = COLUMN_TEXTS;
    /**
     * Filled from each column's type field.
     */
    static int[] columnWidths = new int[RequestMenu.ITEM_COUNT];
    private static int[] COLUMN_MINIMUMS = new int[RequestMenu.ITEM_COUNT];
    private static int[] COLUMN_MAXIMUMS = new int[RequestMenu.ITEM_COUNT];
    private static String[] COLUMN_KEYS = new String[RequestMenu.ITEM_COUNT];
    private static String[] COLUMN_ALT_KEYS = new String[RequestMenu.ITEM_COUNT];
    private static String[] COLUMN_SHORT_KEYS = new String[RequestMenu.ITEM_COUNT];
    /**
     * The first two fields of the rows file, which buildGrid formats with the indices -1 and -2.
     */
    static String HEADER_VALUE;
    static String SUBHEADER_VALUE;
    /**
     * Source rows as read by loadRows, one array per column, indexed by source row; each holds
     * AppLoader.maxSourceRows entries.
     */
    static String[] savedColumn0 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn1 = new String[AppLoader.maxSourceRows];
    static String[] SOURCE_COLUMN_2 = new String[AppLoader.maxSourceRows];
    /**
     * savedColumn2 and SOURCE_COLUMN_2 are one array; buildGrid edits it in place when it strips a
     * prefix.
     */
    static String[] savedColumn2 = SOURCE_COLUMN_2;
    static String[] savedColumn3 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn4 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn5 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn6 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn7 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn8 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn9 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn10 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn11 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn12 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn13 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn14 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn15 = new String[AppLoader.maxSourceRows];
    static String[] savedColumn16 = new String[AppLoader.maxSourceRows];
    static String HEADER_RESULT;
    static String SUBHEADER_RESULT;
    /**
     * Grid rows as shown, one array per column, indexed by grid row; grid rows and source rows
     * part ways once buildGrid inserts a row.
     */
    static String[] columnValues0 = new String[AppLoader.maxGridRows];
    static String[] columnValues1 = new String[AppLoader.maxGridRows];
    static String[] GRID_COLUMN_2 = new String[AppLoader.maxGridRows];
    /**
     * gridTitle, columnValues2 and GRID_COLUMN_2 are one array, as are gridPrice and
     * columnValues4, and columnValues10 and GRID_COLUMN_10.
     */
    static String[] gridTitle = GRID_COLUMN_2;
    static String[] columnValues2 = GRID_COLUMN_2;
    static String[] columnValues3 = new String[AppLoader.maxGridRows];
    static String[] columnValues4 = new String[AppLoader.maxGridRows];
    static String[] gridPrice = columnValues4;
    static String[] columnValues5 = new String[AppLoader.maxGridRows];
    static String[] columnValues6 = new String[AppLoader.maxGridRows];
    static String[] columnValues7 = new String[AppLoader.maxGridRows];
    static String[] columnValues8 = new String[AppLoader.maxGridRows];
    static String[] columnValues9 = new String[AppLoader.maxGridRows];
    static String[] GRID_COLUMN_10 = new String[AppLoader.maxGridRows];
    static String[] columnValues10 = GRID_COLUMN_10;
    static String[] columnValues11 = new String[AppLoader.maxGridRows];
    static String[] columnValues12 = new String[AppLoader.maxGridRows];
    static String[] columnValues13 = new String[AppLoader.maxGridRows];
    static String[] columnValues14 = new String[AppLoader.maxGridRows];
    static String[] columnValues15 = new String[AppLoader.maxGridRows];
    static String[] columnValues16 = new String[AppLoader.maxGridRows];
    static String[] gridStatus = new String[AppLoader.maxGridRows];
    /**
     * Request id whose definition is held; parseRequest reuses the definition while it matches.
     */
    static String LAST_REQUEST;
    private static String LAST_RESULT;
    
    /**
     * Reads "<first><requestId><second>.txt" from the request folder, the local encoded one or the
     * server's (where the request saves of CommandDispatcher 996 write it). The file holds two
     * header values and then rows of 17 fields each. The result is " " if reading stops the run,
     * otherwise "pp04b".
     */
    static String loadRows(final String firstArgument, final String secondArgument) {
        // The name joins the two arguments around AppLoader.requestId, e.g. "a" and "b" with
        // request id 12 give "a12b.txt".
        final String concat = firstArgument + AppLoader.requestId + secondArgument + ".txt";
        // useEncodedReq picks the raw read from reqBinDir; otherwise the text is fetched from
        // reqPath.
        final String content = (AppLoader.useEncodedReq ? FileTextReader.readFileRaw(AppLoader.reqBinDir, concat) : UrlTextReader.fetchText(AppLoader.reqPath, concat));
        // A non-zero AppLoader.stopped after the read ends the call before anything is parsed.
        if (AppLoader.stopped != 0) {
            return " ";
        }
        final String[] split = content.split(";");
        RequestMenu.HEADER_VALUE = split[0];
        RequestMenu.SUBHEADER_VALUE = split[1];
        final int length = split.length;
        int offset = 0;
        int row = 0;
        // Row r takes fields 2 + 17r to 18 + 17r, so row 0 reads split[2] to split[18] and row 1
        // reads split[19] to split[35]; column only counts whole groups.
        for (int column = 2; column < length; column += RequestMenu.ITEM_COUNT) {
            RequestMenu.savedColumn0[row] = split[offset + 2];
            RequestMenu.savedColumn1[row] = split[offset + 3];
            RequestMenu.SOURCE_COLUMN_2[row] = split[offset + 4];
            RequestMenu.savedColumn3[row] = split[offset + 5];
            RequestMenu.savedColumn4[row] = split[offset + 6];
            RequestMenu.savedColumn5[row] = split[offset + 7];
            RequestMenu.savedColumn6[row] = split[offset + 8];
            RequestMenu.savedColumn7[row] = split[offset + 9];
            RequestMenu.savedColumn8[row] = split[offset + 10];
            RequestMenu.savedColumn9[row] = split[offset + 11];
            RequestMenu.savedColumn10[row] = split[offset + 12];
            RequestMenu.savedColumn11[row] = split[offset + 13];
            RequestMenu.savedColumn12[row] = split[offset + 14];
            RequestMenu.savedColumn13[row] = split[offset + 15];
            RequestMenu.savedColumn14[row] = split[offset + 16];
            RequestMenu.savedColumn15[row] = split[offset + 17];
            RequestMenu.savedColumn16[row] = split[offset + 18];
            RequestMenu.gridStatus[row] = split[offset + 17];
            ++row;
            offset += RequestMenu.ITEM_COUNT;
        }
        // resultRows counts every row read, including any blank rows at the end. The request list
        // (FormFrame2) shows itemCount rows, and the list's save (CommandDispatcher 997) sends
        // gridRowCount rows.
        AppLoader.gridRowCount = AppLoader.itemCount = AppLoader.resultRows = row;
        return "pp04b";
    }
    
    static String parseRequest(final String firstArgument, String secondArgument, final String folder, final String language) {
        // As in the other cached loader, the definition is read again only when alwaysReload is
        // set or the request id changed.
        if (AppLoader.alwaysReload || !RequestMenu.LAST_REQUEST.equals(secondArgument)) {
            final String tempTag = ResultFileLocator.findResultFile(secondArgument, folder, language);
            if (AppLoader.errorCount > 0) {
                return "error";
            }
            boolean expressionValue;
            String defaultTagOrX;
            // For the default language no second lookup is made and the requested record supplies
            // texts and bounds; for another language they come from the default-language record,
            // while labels, types and keys stay with the requested language.
            if (language.equals(AppLoader.defaultLanguage)) {
                expressionValue = true;
                defaultTagOrX = "x;";
            }
            else {
                expressionValue = false;
                defaultTagOrX = ResultFileLocator.findResultFile(secondArgument, folder, AppLoader.defaultLanguage);
            }
            if (AppLoader.errorCount <= 0) {
                // LAST_REQUEST must be saved before secondArgument is reused below as the key
                // "mgreq".
                RequestMenu.LAST_REQUEST = secondArgument;
                final String[] tempArray = tempTag.split(";");
                final String[] tempArray2 = defaultTagOrX.split(";");
                secondArgument = "mgreq";
                RequestMenu.REQUEST_NAME = tempArray[0];
                RequestMenu.REQUEST_ALIAS = tempArray[AppLoader.aliasColumn];
                // The title is also published as AppLoader.headerPrefix, which the cached branch
                // restores.
                RequestMenu.REQUEST_TITLE = AppLoader.headerPrefix = tempArray[AppLoader.titleColumn];
                RequestMenu.REQUEST_SUBTITLE = tempArray[AppLoader.subtitleColumn];
                AppLoader.methodNames.put(secondArgument, RequestMenu.REQUEST_TITLE);
                AppLoader.methodAliases.put(secondArgument, RequestMenu.REQUEST_SUBTITLE);
                AppLoader.currentResult = tempArray[AppLoader.resultColumn];
                RequestMenu.LAST_RESULT = tempArray[AppLoader.resultColumn];
                RequestMenu.FOOTER = tempArray[AppLoader.footerColumn];
                AppLoader.methodIndex.put(RequestMenu.REQUEST_NAME, secondArgument);
                AppLoader.methodIndex.put(RequestMenu.REQUEST_ALIAS, secondArgument);
                // "mgr" and "mg" resolve to "mgreq", alongside the record's name and alias.
                AppLoader.methodIndex.put(secondArgument.substring(0, 3), secondArgument);
                AppLoader.methodIndex.put(secondArgument.substring(0, 2), secondArgument);
                // The first item group, at offset 0, is the header field; its text follows the
                // language rule above.
                RequestMenu.nameLabelText = tempArray[AppLoader.labelColumn];
                if (expressionValue) {
                    RequestMenu.HEADER_TEXT = tempArray[AppLoader.textColumn];
                }
                else {
                    RequestMenu.HEADER_TEXT = tempArray2[AppLoader.textColumn];
                }
                RequestMenu.HEADER_TYPE = Integer.parseInt(tempArray[AppLoader.typeColumn]);
                // The second item group, at offset itemStride, is the subheader field; its text is
                // always read from the requested record.
                int offset = AppLoader.itemStride;
                RequestMenu.codeLabelText = tempArray[AppLoader.labelColumn + offset];
                RequestMenu.SUBHEADER_TEXT = tempArray[AppLoader.textColumn + offset];
                RequestMenu.SUBHEADER_TYPE = Integer.parseInt(tempArray[AppLoader.typeColumn + offset]);
                // Exactly 17 columns are read whatever the record length; the offset grows before
                // each read, so column i sits at (i + 2) * itemStride, e.g. column 0 at 2 *
                // itemStride.
                for (int index = 0; index < RequestMenu.ITEM_COUNT; ++index) {
                    offset += AppLoader.itemStride;
                    RequestMenu.COLUMN_LABELS[index] = tempArray[AppLoader.labelColumn + offset];
                    PrefixIndex.indexByPrefix(RequestMenu.COLUMN_LABELS[index], secondArgument);
                    if (expressionValue) {
                        RequestMenu.COLUMN_TEXTS[index] = tempArray[AppLoader.textColumn + offset];
                        RequestMenu.COLUMN_MINIMUMS[index] = Integer.parseInt(tempArray[AppLoader.minimumColumn + offset]);
                        RequestMenu.COLUMN_MAXIMUMS[index] = Integer.parseInt(tempArray[AppLoader.maximumColumn + offset]);
                    }
                    else {
                        RequestMenu.COLUMN_TEXTS[index] = tempArray2[AppLoader.textColumn + offset];
                        RequestMenu.COLUMN_MINIMUMS[index] = Integer.parseInt(tempArray2[AppLoader.minimumColumn + offset]);
                        RequestMenu.COLUMN_MAXIMUMS[index] = Integer.parseInt(tempArray2[AppLoader.maximumColumn + offset]);
                    }
                    // The column's type field gives its width.
                    RequestMenu.columnWidths[index] = Integer.parseInt(tempArray[AppLoader.typeColumn + offset]);
                    String key;
                    if ((key = tempArray[AppLoader.keyColumn + offset]).length() > 0) {
                        // Each non-empty key maps, in methodIndex, to the column index as text,
                        // and is also kept in the matching key array.
                        final String s = "" + index;
                        AppLoader.methodIndex.put(tempArray[AppLoader.keyColumn + offset], s);
                        RequestMenu.COLUMN_KEYS[index] = key;
                    }
                    if ((key = tempArray[AppLoader.altKeyColumn + offset]).length() > 0) {
                        final String s2 = "" + index;
                        AppLoader.methodIndex.put(tempArray[AppLoader.altKeyColumn + offset], s2);
                        RequestMenu.COLUMN_ALT_KEYS[index] = key;
                    }
                    if ((key = tempArray[AppLoader.shortKeyColumn + offset]).length() > 0) {
                        final String s3 = "" + index;
                        AppLoader.methodIndex.put(tempArray[AppLoader.shortKeyColumn + offset], s3);
                        RequestMenu.COLUMN_SHORT_KEYS[index] = key;
                    }
                }
                return "pp04b";
            }
            return "error";
        }
        else {
            AppLoader.currentResult = RequestMenu.LAST_RESULT;
            AppLoader.headerPrefix = RequestMenu.REQUEST_TITLE;
            return "pp04already";
        }
    }
    
    static void buildGrid() {
        // Runs unless stopped is exactly 1 with forceRefresh 0.
        if (AppLoader.forceRefresh != 0 || AppLoader.stopped != 1) {
            // Header and subheader are formatted with indices -1 and -2, which the end of this
            // method maps back to their labels; the results are also copied to
            // ExceptionFileFields.
            RequestMenu.HEADER_RESULT = ExceptionFileFields.column1 = FieldFormatter.format(RequestMenu.nameLabelText, RequestMenu.HEADER_TEXT, -1, RequestMenu.HEADER_VALUE);
            RequestMenu.SUBHEADER_RESULT = ExceptionFileFields.column2 = FieldFormatter.format(RequestMenu.codeLabelText, RequestMenu.SUBHEADER_TEXT, -2, RequestMenu.SUBHEADER_VALUE);
            int pendingBlank = 0;
            int row = 0;
            AppLoader.firstErrorRow = 0;
            AppLoader.insertedRows = 0;
            // i walks the source rows and row the grid rows; the two match until a filler row is
            // inserted, after which row runs ahead of i.
            for (int i = 0; i < AppLoader.maxSourceRows; ++i) {
                // A blank or starred column-2 entry raises pendingBlank; it is cleared whenever
                // the grid goes on, so each blank row is checked on its own, and a blank row that
                // does not end the grid is still formatted.
                if (BlankOrStarCheck.isBlankOrStarred(RequestMenu.SOURCE_COLUMN_2[i])) {
                    pendingBlank = 1;
                }
                if (pendingBlank == 1) {
                    // stop at a blank row unless more content follows
                    if (TokenScanner.findNextDifferentToken(RequestMenu.SOURCE_COLUMN_2, i, "") == 0) {
                        break;
                    }
                    pendingBlank = 0;
                }
                // A prefixed column-2 entry either inserts a filler row, marked "!!!" in column 2
                // with columns 3 to 16 emptied, or, when insertion is off, records
                // AppLoader.errorLine with 2. E.g. a prefix on source row 0 fills grid row 0 and
                // puts that source row on grid row 1.
                if (BlankCheck.startsWithPrefix(RequestMenu.SOURCE_COLUMN_2[i])) {
                    if (AppLoader.insertRowsEnabled == 1) {
                        ++AppLoader.insertedRows;
                        RequestMenu.GRID_COLUMN_2[row] = "!!!";
                        RequestMenu.columnValues3[row] = "";
                        RequestMenu.columnValues4[row] = "";
                        RequestMenu.columnValues5[row] = "";
                        RequestMenu.columnValues6[row] = "";
                        RequestMenu.columnValues7[row] = "";
                        RequestMenu.columnValues8[row] = "";
                        RequestMenu.columnValues9[row] = "";
                        RequestMenu.GRID_COLUMN_10[row] = "";
                        RequestMenu.GRID_COLUMN_10[row] = "";
                        RequestMenu.columnValues11[row] = "";
                        RequestMenu.columnValues12[row] = "";
                        RequestMenu.columnValues13[row] = "";
                        RequestMenu.columnValues14[row] = "";
                        RequestMenu.columnValues15[row] = "";
                        RequestMenu.columnValues16[row] = "";
                        ++row;
                        // Three characters are cut from the source entry in place, and the rest is
                        // what this iteration formats on the following grid row.
                        RequestMenu.SOURCE_COLUMN_2[i] = RequestMenu.SOURCE_COLUMN_2[i].substring(3);
                    }
                    else {
                        ErrorRecorder.recordError(AppLoader.errorLine, 2);
                    }
                }
                // rowNumber is the 1-based grid row, counting inserted rows, e.g. grid row 4 shows
                // as "@ 5".
                final int rowNumber = row + 1;
                // Column 2 is handled first because its value heads the context of every other
                // column; text with a known prefix is copied as it is.
                if (!ThreeCharPrefixCheck.hasKnownPrefix(RequestMenu.SOURCE_COLUMN_2[i])) {
                    RequestMenu.GRID_COLUMN_2[row] = FieldFormatter.format(RequestMenu.SOURCE_COLUMN_2[i] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[2], 2, RequestMenu.SOURCE_COLUMN_2[i]);
                }
                else {
                    RequestMenu.GRID_COLUMN_2[row] = RequestMenu.SOURCE_COLUMN_2[i];
                }
                // Each other column is formatted with a context of "<column 2> / <column label> @
                // <row number>".
                RequestMenu.columnValues0[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[0] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[0], 0, RequestMenu.savedColumn0[i]);
                RequestMenu.columnValues1[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[1] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[1], 1, RequestMenu.savedColumn1[i]);
                RequestMenu.columnValues3[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[3] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[3], 3, RequestMenu.savedColumn3[i]);
                RequestMenu.columnValues4[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[4] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[4], 4, RequestMenu.savedColumn4[i]);
                RequestMenu.columnValues5[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[5] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[5], 5, RequestMenu.savedColumn5[i]);
                RequestMenu.columnValues6[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[6] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[6], 6, RequestMenu.savedColumn6[i]);
                RequestMenu.columnValues7[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[7] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[7], 7, RequestMenu.savedColumn7[i]);
                RequestMenu.columnValues8[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[8] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[8], 8, RequestMenu.savedColumn8[i]);
                RequestMenu.columnValues9[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[9] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[9], 9, RequestMenu.savedColumn9[i]);
                RequestMenu.GRID_COLUMN_10[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[10] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[10], 10, RequestMenu.savedColumn10[i]);
                RequestMenu.columnValues11[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[11] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[11], 11, RequestMenu.savedColumn11[i]);
                RequestMenu.columnValues12[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[12] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[12], 12, RequestMenu.savedColumn12[i]);
                RequestMenu.columnValues13[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[13] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[13], 13, RequestMenu.savedColumn13[i]);
                RequestMenu.columnValues14[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[14] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[14], 14, RequestMenu.savedColumn14[i]);
                RequestMenu.columnValues15[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[15] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[15], 15, RequestMenu.savedColumn15[i]);
                RequestMenu.columnValues16[row] = FieldFormatter.format(RequestMenu.GRID_COLUMN_2[row] + " / " + RequestMenu.COLUMN_LABELS[16] + " @ " + rowNumber, RequestMenu.COLUMN_TEXTS[16], 16, RequestMenu.savedColumn16[i]);
                // firstErrorRow keeps the 1-based number of the first grid row after which
                // errorCount is non-zero; errorCount is not cleared here, so an error left from
                // before gives row 1.
                if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) {
                    AppLoader.firstErrorRow = row + 1;
                }
                ++row;
            }
            // With no rows built, the counts set by loadRows stay; otherwise all three take the
            // same value.
            if (row != 0) {
                AppLoader.gridRowCount = AppLoader.itemCount = AppLoader.resultRows = row;
            }
            // DisplayLabelLookup.setDisplayLabel is called with labelIndex only when at least one
            // filler row was inserted.
            if (AppLoader.insertedRows != 0) {
                DisplayLabelLookup.setDisplayLabel(AppLoader.labelIndex);
            }
            AppLoader.selectedValue = " ";
            // With errors, selectedValue names the field at selectedRow: -1 gives the header
            // label, any other negative the subheader label, and otherwise the column label, which
            // needs selectedRow below 17.
            if (AppLoader.errorCount != 0) {
                if (AppLoader.selectedRow < 0) {
                    if (AppLoader.selectedRow == -1) {
                        AppLoader.selectedValue = RequestMenu.nameLabelText;
                    }
                    else {
                        AppLoader.selectedValue = RequestMenu.codeLabelText;
                    }
                }
                else {
                    AppLoader.selectedValue = RequestMenu.COLUMN_LABELS[AppLoader.selectedRow];
                }
            }
        }
    }
}
