/*
 * Loads a font page in two parts and builds its display rows. loadPage resets shared AppLoader
 * state, reads a text record from a local directory or by URL, and splits it into nine-field
 * lines. loadFontTable reads and caches a layout record that gives nine column names and families
 * plus size values. buildLines formats each line with the column families into the row arrays,
 * adding "!!!" marker rows for prefixed titles when markRowsPass is 1. buildLines reads both the
 * lines and the families, so it needs both loaders to have run.
 */
package app.ui;

public final class FontRecords {
    /**
     * columnCount is both the number of layout columns and the number of fields per line in the
     * page record.
     */
    static int columnCount = 9;
    private static String fontKey;
    private static String fontAltKey;
    static int fontSizeA;
    static int fontSizeB;
    static String[] fontNames = new String[9];
    static String[] fontFamilies = new String[columnCount];
    static int[] fontWeights = new int[columnCount];
    private static int[] fontAscents = new int[columnCount];
    private static int[] fontDescents = new int[columnCount];
    /**
     * The line arrays hold the page record's nine fields per line, in order; the row arrays hold
     * the same columns after formatting, plus marker rows.
     */
    static String[] lineTitles = new String[AppLoader.fontLineCapacity];
    static String[] lineSubtitles = new String[AppLoader.fontLineCapacity];
    static String[] lineCodes = new String[AppLoader.fontLineCapacity];
    static String[] lineQuantities = new String[AppLoader.fontLineCapacity];
    static String[] lineRates = new String[AppLoader.fontLineCapacity];
    static String[] lineTotals = new String[AppLoader.fontLineCapacity];
    static String[] lineNotes = new String[AppLoader.fontLineCapacity];
    static String[] lineStatuses = new String[AppLoader.fontLineCapacity];
    static String[] lineFlags = new String[AppLoader.fontLineCapacity];
    static String pageText;
    static String pageFooter;
    static String[] rowHeaders = new String[AppLoader.fontRowCapacity];
    static String[] rowSubs = new String[AppLoader.fontRowCapacity];
    static String[] rowCodes = new String[AppLoader.fontRowCapacity];
    static String[] rowQuantities = new String[AppLoader.fontRowCapacity];
    static String[] rowRates = new String[AppLoader.fontRowCapacity];
    static String[] rowTotals = new String[AppLoader.fontRowCapacity];
    static String[] rowNotes = new String[AppLoader.fontRowCapacity];
    static String[] rowStatuses = new String[AppLoader.fontRowCapacity];
    static String[] rowFlags = new String[AppLoader.fontRowCapacity];
    static String lastKey;

    /**
     * Returns "zz not on file" when notOnFile is set during loading; otherwise it returns "pp04b"
     * with indexLx set to the number of lines read.
     */
    static String loadPage(String server, String userId, String groupCode, String langCode) {
        AppLoader.indexJh = 0;
        AppLoader.errorCount = 0;
        AppLoader.pendingFlag = 0;
        AppLoader.skippedMarkerRows = 0;
        AppLoader.markerRowCount = 0;
        AppLoader.textLE = " ";
        AppLoader.notOnFile = 0;
        // keepStateNumber survives only when one of the preserve flags is set, and both flags are
        // cleared next, so they cover a single call.
        if (!AppLoader.preserveState && !AppLoader.preserveFlag) {
            AppLoader.keepStateNumber = 0;
        }

        AppLoader.preserveState = false;
        AppLoader.preserveFlag = false;
        AppLoader.validMode = 0;
        DisplayLabelLookup.setDisplayLabel(AppLoader.RESET_ALERT);
        pageText = "";
        pageFooter = "";

        int i;
        // The row arrays are cleared using the line count fontLineCapacity, so fontRowCapacity must be at least
        // fontLineCapacity.
        for (i = 0; i < AppLoader.fontLineCapacity; ++i) {
            lineTitles[i] = "";
            lineSubtitles[i] = "";
            lineCodes[i] = "";
            lineQuantities[i] = "";
            lineRates[i] = "";
            lineTotals[i] = "";
            lineNotes[i] = "";
            lineStatuses[i] = "";
            lineFlags[i] = "";
            rowHeaders[i] = "";
            rowSubs[i] = "";
            rowCodes[i] = "";
            rowQuantities[i] = "";
            rowRates[i] = "";
            rowTotals[i] = "";
            rowNotes[i] = "";
            rowStatuses[i] = "";
            rowFlags[i] = "";
        }

        String langCopy = langCode;
        String groupCopy = groupCode;
        String userCopy = userId;
        String serverCopy = server;
        String hdText = "";
        // The file name is the four arguments joined with no separator, plus ".txt".
        String fileName = serverCopy + userCopy + groupCopy + langCopy + ".txt";
        if (AppLoader.featureFlagBz) {
            hdText = FirstLineReader.readFirstLineConverted(AppLoader.pbinBinDir4, fileName);
        }

        String fileText;
        // With featureFlagBz, a local read other than "ZZ" is used as it is; "ZZ" shows the "hd
        // work rec" dialog and falls back to the URL fetch.
        if (AppLoader.featureFlagBz && !hdText.equals("ZZ")) {
            fileText = hdText;
        } else {
            if (AppLoader.featureFlagBz) {
                HtmlExitDialog.showExit("hd work rec");
            }

            // i starts at 0 and only askExitConfirm changes it, so while the connection check
            // passes the loop shows a dialog and fetches again.
            i = 0;

            // retry until the file is fetched or the user chooses to exit
            while (true) {
                String fetched = UrlFirstLineReader.fetchFirstLine(AppLoader.pbinPath4, fileName);
                if (!fetched.equals("ZZ")) {
                    fileText = fetched;
                    break;
                }

                if (!ConnectionCheck.checkConnection()) {
                    i = ExitPromptDialog.askExitConfirm("font rec");
                } else {
                    HtmlExitDialog.showExit("font rec");
                }

                // A confirmation result of 1 ends the process; any other value tries the fetch
                // again.
                if (i == 1) {
                    System.exit(0);
                }
            }
        }

        // notOnFile was cleared above, so this branch runs only if a call made since then set it.
        if (AppLoader.notOnFile == 1) {
            ErrorRecorder.recordError(AppLoader.MSG_NOT_ON_FILE, AppLoader.notOnFileLevel);
            return "zz not on file";
        } else {
            String[] fields = fileText.split(";");
            int length = fields.length;
            int offset = 0;
            int rowIndex = 0;
            // The record's group and screen, which the font window's save writes first.
            TextFileFields.column1 = pageText = fields[0];
            TextFileFields.column2 = pageFooter = fields[1];

            // Lines start after the two header fields, and offset is always i - 2. With 20 fields
            // i takes 2 and 11, reading fields 2 to 10 and 11 to 19 as two lines. The field count
            // after the header must be a multiple of nine, or the last read runs past the end.
            for (i = 2; i < length; i += columnCount) {
                lineTitles[rowIndex] = fields[offset + 2];
                lineSubtitles[rowIndex] = fields[offset + 3];
                lineCodes[rowIndex] = fields[offset + 4];
                lineQuantities[rowIndex] = fields[offset + 5];
                lineRates[rowIndex] = fields[offset + 6];
                lineTotals[rowIndex] = fields[offset + 7];
                lineNotes[rowIndex] = fields[offset + 8];
                lineStatuses[rowIndex] = fields[offset + 9];
                lineFlags[rowIndex] = fields[offset + 10];
                ++rowIndex;
                offset += columnCount;
            }

            // buildLines overwrites indexLx with the row count when it builds any rows.
            AppLoader.indexLx = rowIndex;
            return "pp04b";
        }
    }

    /**
     * Returns "pp04already" without changing any state when the key matches lastKey and reloading
     * is not forced.
     */
    static String loadFontTable(String server, String requestKey, String folder, String locale) {
        if (AppLoader.alwaysReloadResults || !lastKey.equals(requestKey)) {
            // errorCount is cleared only on the reload path, before the lookups that can set it.
            AppLoader.errorCount = 0;
            String found = ResultFileLocator.findResultFile(requestKey, folder, locale);
            // For a locale other than the fallback, the fallback record is also looked up; only
            // its effect on errorCount matters here, because every value below is read from the
            // requested record.
            if (!locale.equals(AppLoader.fallbackCode)) {
                ResultFileLocator.findResultFile(requestKey, folder, AppLoader.fallbackCode);
            }

            if (AppLoader.errorCount > 0) {
                return "error";
            }

            // lastKey changes only after the lookups succeed.
            lastKey = requestKey;
            String key = "font";
            String[] fields = found.split(";");
            fontKey = fields[0];
            fontAltKey = fields[AppLoader.headerPart1Index];
            // The head's caption is the font window's title and heading.
            AppState.frameTitle = AppState.headerPrefix = fields[AppLoader.secondLabelIndex];
            AppLoader.resultKey = fields[AppLoader.headerPart4Index];
            // Both header keys and the prefixes "fon" and "fo" map to "font", and codeMap keeps
            // the header's thirdLabelIndex field under "font".
            AppLoader.keyIndex.put(fontKey, key);
            AppLoader.keyIndex.put(fontAltKey, key);
            AppLoader.keyIndex.put(key.substring(0, 3), key);
            AppLoader.keyIndex.put(key.substring(0, 2), key);
            AppLoader.codeMap.put(key, fields[AppLoader.thirdLabelIndex]);
            fontSizeA = Integer.parseInt(fields[AppLoader.slotNumberIndex]);
            // Font sizes are read from the header block and the first group block. Column i then
            // reads from block i + 2, at base index + (i + 2) * slotBlockLength.
            int stride = AppLoader.slotBlockLength;
            fontSizeB = Integer.parseInt(fields[AppLoader.slotNumberIndex + stride]);

            // Nine column blocks follow; each name is indexed by prefix under "font", and the
            // weight, ascent and descent fields must be numeric or parseInt throws.
            for (int i = 0; i < columnCount; ++i) {
                stride += AppLoader.slotBlockLength;
                fontNames[i] = fields[AppLoader.slotNameIndex + stride];
                PrefixIndex.indexByPrefix(fontNames[i], key);
                if (fields[AppLoader.slotLabelIndex + stride] != null) {
                    fontFamilies[i] = fields[AppLoader.slotLabelIndex + stride];
                }

                fontWeights[i] = Integer.parseInt(fields[AppLoader.slotNumberIndex + stride]);
                fontAscents[i] = Integer.parseInt(fields[AppLoader.slotSecondNumberIndex + stride]);
                fontDescents[i] = Integer.parseInt(fields[AppLoader.slotThirdNumberIndex + stride]);
            }

            return "pp04b";
        } else {
            return "pp04already";
        }
    }

    /**
     * Formats the loaded lines into rows; it does nothing only when validMode is 0 and the page
     * was not on file.
     */
    static void buildLines() {
        if (AppLoader.validMode != 0 || AppLoader.notOnFile != 1) {
            int rowIndex = 0;
            AppLoader.firstErrorRow = 0;
            AppLoader.markerRowCount = 0;

            int i;
            // Lines are read in order up to the first null or empty title, so a blank title ends
            // the rows even when later lines are filled.
            for (i = 0; i < AppLoader.fontLineCapacity && lineTitles[i] != null && lineTitles[i].length() != 0; ++i) {
                // When markRowsPass is 1, a prefixed title adds a "!!!" marker row before its own
                // row and loses its first three characters; otherwise MSG_BAD_PREFIX is recorded
                // and the title is formatted unchanged.
                if (BlankCheck.startsWithPrefix(lineTitles[i])) {
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markerRowCount++;
                        rowHeaders[rowIndex] = "!!!";
                        rowSubs[rowIndex] = "";
                        rowCodes[rowIndex] = "";
                        rowQuantities[rowIndex] = "";
                        rowRates[rowIndex] = "";
                        rowTotals[rowIndex] = "";
                        rowNotes[rowIndex] = "";
                        rowStatuses[rowIndex] = "";
                        rowFlags[rowIndex] = "";
                        rowIndex++;
                        lineTitles[i] = lineTitles[i].substring(3);
                    } else {
                        ErrorRecorder.recordError(AppLoader.MSG_BAD_PREFIX, 0);
                    }
                }

                // Each column is formatted with its font family and its column number, 0 to 8.
                rowHeaders[rowIndex] = FieldFormatter.format(fontFamilies[0], 0, lineTitles[i]);
                rowSubs[rowIndex] = FieldFormatter.format(fontFamilies[1], 1, lineSubtitles[i]);
                rowCodes[rowIndex] = FieldFormatter.format(fontFamilies[2], 2, lineCodes[i]);
                rowQuantities[rowIndex] = FieldFormatter.format(fontFamilies[3], 3, lineQuantities[i]);
                rowRates[rowIndex] = FieldFormatter.format(fontFamilies[4], 4, lineRates[i]);
                rowTotals[rowIndex] = FieldFormatter.format(fontFamilies[5], 5, lineTotals[i]);
                rowNotes[rowIndex] = FieldFormatter.format(fontFamilies[6], 6, lineNotes[i]);
                rowStatuses[rowIndex] = FieldFormatter.format(fontFamilies[7], 7, lineStatuses[i]);
                rowFlags[rowIndex] = FieldFormatter.format(fontFamilies[8], 8, lineFlags[i]);
                // errorCount is not reset here, so the first row built while it is nonzero becomes
                // firstErrorRow, one-based.
                if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) {
                    AppLoader.firstErrorRow = rowIndex + 1;
                }

                ++rowIndex;
            }

            // With no rows, indexLx and AppState.rowCount keep their earlier values.
            if (rowIndex != 0) {
                AppLoader.indexLx = AppState.rowCount = rowIndex;
            }

            if (AppLoader.markerRowCount != 0) {
                DisplayLabelLookup.setDisplayLabel(AppLoader.ROW_WARNING);
            }

            // On error, resultText is the selected column's font name, so selectedRow must be 0 to
            // 8 here.
            if (AppLoader.errorCount != 0) {
                AppLoader.resultText = fontNames[AppLoader.selectedRow];
            } else {
                AppLoader.resultText = " ";
            }
        }
    }
}
