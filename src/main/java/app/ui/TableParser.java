/*
 * Loads a table screen in two parts and formats it for display. parseScreen reads six header
 * values and key/value pairs, and parseTable reads the layout of six header slots and two row
 * slots. buildValues formats both into firstValue..sixthValue and the result arrays, so it needs
 * both parses first. State is static and shared with AppLoader, which holds counts, error state
 * and the message.
 */
package app.ui;

public final class TableParser
{
    private static String tableId;
    private static String tableTitle;
    /**
     * Number of row slots in the layout and fields per pair in parseScreen.
     */
    private static int extraCount = 2;
    static String[] headerIds = new String[6];
    private static String[] headerLabels = new String[6];
    static int[] headerSizes = new int[6];
    private static int[] headerMin = new int[6];
    private static int[] headerMax = new int[6];
    static String[] rowIds = new String[extraCount];
    private static String[] rowLabels = new String[extraCount];
    static int[] rowSizes = new int[extraCount];
    private static int[] rowMin = new int[extraCount];
    private static int[] rowMax = new int[extraCount];
    static String tableNote;
    static String title;
    static String subtitle;
    static String author;
    static String date;
    static String owner;
    static String status;
    static String[] itemKeys = new String[app.ui.AppLoader.tableItemCapacity];
    static String[] itemValues = new String[app.ui.AppLoader.tableItemCapacity];
    static String[] itemExtras = new String[app.ui.AppLoader.tableItemCapacity];
    static String firstValue;
    static String secondValue;
    static String thirdValue;
    static String fourthValue;
    static String fifthValue;
    static String sixthValue;
    static String[] resultKeys = new String[app.ui.AppLoader.tableResultCapacity];
    static String[] resultValues = new String[app.ui.AppLoader.tableResultCapacity];
    static String[] resultExtras = new String[app.ui.AppLoader.tableResultCapacity];
    static String currentTable;

    /**
     * Returns " " when specialMode is 1 after the load, leaving the pairs unparsed, else "pp04b".
     * Secondary state is reset before loading.
     */
    static String parseScreen(String input, String key, String ext)
    {
        app.ui.ResetSecondaryState.reset();
        String content = app.ui.TbFileLoader.loadTbFile(key, ext);
        if (app.ui.AppLoader.specialMode == 1) {
            return " ";
        }
        String[] parts = content.split(";");
        title = parts[0];
        subtitle = parts[1];
        author = parts[2];
        date = parts[3];
        owner = parts[4];
        status = parts[5];
        int length = parts.length;
        int adjustedIndex = 0;
        int index = 0;
        int startIndex = 6;
        // Pairs are read two fields at a time. A trailing key whose empty value split dropped gets "".
        for (int position = startIndex; position < length; position += extraCount, ++index) {
            itemKeys[index] = parts[startIndex + adjustedIndex];
            itemValues[index] = startIndex + 1 + adjustedIndex < length ? parts[startIndex + 1 + adjustedIndex] : "";
            adjustedIndex += extraCount;
        }
        // The pair count is published both as the table item count and as AppSettings.indexJl.
        app.ui.AppLoader.tableItemCount = AppSettings.indexJl = index;
        return "pp04b";
    }

    /**
     * Returns "pp04already" when the key is held and no reload is forced, "error" on a failed
     * load, else "pp04b". Labels and bounds come from the alternate file unless prefix is the
     * alternate; ids and sizes always come from the primary file.
     */
    static String parseTable(String input, String key, String ext, String prefix)
    {
        boolean invalidState = (!app.ui.AppLoader.forceReload && currentTable.equals(key));
        if (invalidState)
            return "pp04already";
        String content = app.ui.ResultFileLocator.findResultFile(key, ext, prefix);
        if (app.ui.AppLoader.errorCount > 0)
            return "error";
        int localIndex = 0;
        String adjustedContent;
        if (prefix.equals(app.ui.AppLoader.alternateCode)) {
            localIndex = 1;
            adjustedContent = "x" + ";";
        } else {
            adjustedContent = app.ui.ResultFileLocator.findResultFile(key, ext, app.ui.AppLoader.alternateCode);
            if (app.ui.AppLoader.errorCount > 0)
                return "error";
        }
        // Recorded only after both loads passed, so a failed load is retried on the next call.
        currentTable = key;
        String[] parts = content.split(";");
        String[] adjustedParts = adjustedContent.split(";");
        String prefixKey = "tabl";
        tableId = parts[0];
        tableTitle = parts[app.ui.AppLoader.nameField];
        tableNote = parts[app.ui.AppLoader.noteField];
        app.ui.AppLoader.indexMap.put(tableId, prefixKey);
        app.ui.AppLoader.indexMap.put(tableTitle, prefixKey);
        app.ui.AppLoader.indexMap.put(prefixKey.substring(0, 2), prefixKey);
        int adjustedParts2 = 0;
        // Six header records come first, then two row records continuing from the same offset,
        // each recordStride fields apart.
        for (int slot = 0; slot < 6; ++slot) {
            headerIds[slot] = parts[app.ui.AppLoader.idOffset + adjustedParts2];
            if (localIndex == 1) {
                headerLabels[slot] = parts[app.ui.AppLoader.labelOffset + adjustedParts2];
                headerMin[slot] = Integer.parseInt(parts[app.ui.AppLoader.minOffset + adjustedParts2]);
                headerMax[slot] = Integer.parseInt(parts[app.ui.AppLoader.maxOffset + adjustedParts2]);
            } else {
                headerLabels[slot] = adjustedParts[app.ui.AppLoader.labelOffset + adjustedParts2];
                headerMin[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.minOffset + adjustedParts2]);
                headerMax[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.maxOffset + adjustedParts2]);
            }
            headerSizes[slot] = Integer.parseInt(parts[app.ui.AppLoader.sizeOffset + adjustedParts2]);
            adjustedParts2 += app.ui.AppLoader.recordStride;
        }
        for (int slot = 0; slot < extraCount; ++slot) {
            rowIds[slot] = parts[app.ui.AppLoader.idOffset + adjustedParts2];
            if (localIndex == 1) {
                rowLabels[slot] = parts[app.ui.AppLoader.labelOffset + adjustedParts2];
                rowMin[slot] = Integer.parseInt(parts[app.ui.AppLoader.minOffset + adjustedParts2]);
                rowMax[slot] = Integer.parseInt(parts[app.ui.AppLoader.maxOffset + adjustedParts2]);
            } else {
                rowLabels[slot] = adjustedParts[app.ui.AppLoader.labelOffset + adjustedParts2];
                rowMin[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.minOffset + adjustedParts2]);
                rowMax[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.maxOffset + adjustedParts2]);
            }
            rowSizes[slot] = Integer.parseInt(parts[app.ui.AppLoader.sizeOffset + adjustedParts2]);
            adjustedParts2 += app.ui.AppLoader.recordStride;
        }
        return "pp04b";
    }

    /**
     * Formats the header and each pair, records marker and row errors and sets AppLoader.message.
     * The guard returns only when forceRefresh is 0 and specialMode is 1.
     */
    static void buildValues()
    {
        boolean condition = (app.ui.AppLoader.forceRefresh == 0 && app.ui.AppLoader.specialMode == 1);
        if (condition)
            return;
        firstValue = app.ui.FieldFormatter.format(headerLabels[0], -1, title);
        secondValue = app.ui.FieldFormatter.format(headerLabels[1], -2, subtitle);
        thirdValue = app.ui.FieldFormatter.format(headerLabels[2], -3, author);
        fourthValue = app.ui.FieldFormatter.format(headerLabels[3], -4, date);
        fifthValue = app.ui.FieldFormatter.format(headerLabels[4], -5, owner);
        sixthValue = app.ui.FieldFormatter.format(headerLabels[5], -6, status);
        // Cleared after the six header formats, so any count those calls left is dropped and only
        // the row loop's errors remain.
        app.ui.AppLoader.errorCount = 0;
        app.ui.AppLoader.firstErrorIndex = 0;
        app.ui.AppLoader.markerCount = 0;
        int localIndex = 0;
        // Stops at capacity or at the first pair whose key and value are both null or both empty.
        for (int index = 0; index < app.ui.AppLoader.tableItemCapacity && (itemKeys[index] != null || itemValues[index] != null) && (itemKeys[index].length() != 0 || itemValues[index].length() != 0); ++index) {
            // A prefixed key inserts a "!!!" marker row, stores its output row in markerPosition
            // and strips three characters from the stored key. Without markerMode 1, it records a
            // row error instead.
            if (BlankCheck.startsWithPrefix(itemKeys[index])) {
                if (app.ui.AppLoader.markerMode == 1) {
                    app.ui.AppLoader.markerPosition = localIndex;
                    ++app.ui.AppLoader.markerCount;
                    resultKeys[localIndex] = "!!!";
                    resultValues[localIndex] = "";
                    ++localIndex;
                    itemKeys[index] = itemKeys[index].substring(3);
                } else {
                    ErrorRecorder.recordError(app.ui.AppLoader.rowErrorKind, 4);
                }
            }
            resultKeys[localIndex] = app.ui.FieldFormatter.format(rowLabels[0], 0, itemKeys[index]);
            resultValues[localIndex] = app.ui.FieldFormatter.format(rowLabels[1], 1, itemValues[index]);
            // firstErrorIndex is 1-based and fixed on the first row where errorCount is non-zero.
            if (app.ui.AppLoader.errorCount != 0 && app.ui.AppLoader.firstErrorIndex == 0) {
                app.ui.AppLoader.firstErrorIndex = localIndex + 1;
            }
            ++localIndex;
        }
        if (app.ui.AppLoader.markerCount != 0) {
            DisplayLabelLookup.setDisplayLabel(app.ui.AppLoader.rowRefreshKind);
        }
        app.ui.AppLoader.message = " ";
        // A negative errorSlot names a header: -4 maps to headerIds[3], the slot used for date. A
        // non-negative slot indexes rowIds.
        if (app.ui.AppLoader.errorCount != 0) {
            if (app.ui.AppLoader.errorSlot < 0) {
                int index = -app.ui.AppLoader.errorSlot - 1;
                app.ui.AppLoader.message = headerIds[index];
            } else {
                app.ui.AppLoader.message = rowIds[app.ui.AppLoader.errorSlot];
            }
        }
    }
}
