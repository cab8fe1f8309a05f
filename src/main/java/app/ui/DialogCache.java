package app.ui;

import java.util.Arrays;

/**
 * DialogCache — loads, parses and formats a dialog record.
 * <ul>
 *   <li>{@link #loadDialog} — read the dialog line and split it into entries</li>
 *   <li>{@link #loadDialogRecord} — read the dialog record header and column headers</li>
 *   <li>{@link #renderDialog} — format the entries into the label/value arrays</li>
 *   <li>{@link #registerEntries} / {@link #addEntry} — register dialog
 *       entries in {@link AppLoader#menuValues}</li>
 *   <li>{@link #serialize} — build the semicolon-delimited dialog string</li>
 * </ul>
 */
public final class DialogCache {

    private static int fieldsPerRow = 4;

    private static String dialogName;

    /** Number of entries in the sorted id list. */
    private static int entryCount;

    static String dialogKey;

    private static String dialogTitle;

    static String dialogOwner;

    private static String[] headers = new String[4];

    private static String[] rowLabels = new String[DialogCache.fieldsPerRow];

    private static int[] rowHeights = new int[DialogCache.fieldsPerRow];

    private static int[] rowX = new int[DialogCache.fieldsPerRow];

    private static int[] rowY = new int[DialogCache.fieldsPerRow];

    static String[] captions = new String[AppLoader.dialogCapacity];

    static String[] texts = new String[AppLoader.dialogCapacity];

    static String[] codes = new String[AppLoader.dialogCapacity];

    static String[] hints = new String[AppLoader.dialogCapacity];

    static String[] labels = new String[AppLoader.dialogCapacity];

    static String[] values = new String[AppLoader.dialogCapacity];

    static String[] keys = new String[AppLoader.dialogCapacity];

    static String[] extras = new String[AppLoader.dialogCapacity];

    /** Swapped label halves followed by the value, kept sorted by addEntry. */
    static String[] ids = new String[AppLoader.dialogCapacity];

    /** Name of the last loaded dialog record. */
    static String lastDialog;

    /**
     * Reads the dialog line from the URL or the local file and splits it
     * into caption, text, code and hint entries.
     */
    static String loadDialog(String base , String name , String variant , String code ) {
        String rawLine = "";
        // Array state is reset before reading and again on a miss, so no entries from the last
        // dialog remain.
        ArrayStateReset.reset();
        String tempLine = "";
        String filename ;
        {
            filename = base + name + variant + code + ".txt";

            if(! AppLoader.localMode){
                int count = 0;
                // Retry until a line arrives or the connection check gives up
                do{
                    tempLine = UrlFirstLineReader.fetchFirstLine ( AppLoader.diaPath , filename );
                    if (tempLine.equals( "ZZ" )){
                        boolean retry = ConnectionCheck.checkConnection();
                        if (retry == true ){
                            tempLine = "ZZ";
                            break;
                        } else {
                            int reply = ExitPromptDialog.askExitConfirm("qdia rec");
                            if (reply == 1) {
                                System.exit(0);
                            }
                        }
                    }
                } while(tempLine.equals( "ZZ" ));
            } else {

                rawLine = FirstLineReader.readFirstLineConverted ( AppLoader.diaBinDir , filename );
                tempLine = rawLine;
            }
        }

        if(tempLine.equals( "ZZ" )) {
            ArrayStateReset.reset();
            return "xx not on file";
        }
        String[] tempSplit = tempLine.split(";");
        // The first two fields are the header; each entry has fieldsPerRow fields
        entryCount = (tempSplit.length - 2) / fieldsPerRow;
        int arrLen = tempSplit.length;
        int offSet = 0;
        int row = 0;
        // There must be no more entries than AppLoader.dialogCapacity, or the stores throw.
        for (int position = 2; position < arrLen; position += fieldsPerRow) {
            captions[row] = tempSplit[2 + offSet];
            texts[row] = tempSplit[3 + offSet];
            codes[row] = tempSplit[4 + offSet];
            hints[row] = tempSplit[5 + offSet];
            row ++;
            offSet += fieldsPerRow;
        }
        return "pp04b";
    }

    /**
     * Load the header and column headers of a dialog record.
     */
    static String loadDialogRecord(String base , String name , String variant , String code ){
        // Unlike loadReference, a repeat request leaves AppLoader.currentRef unchanged.
        if (!( AppLoader.forceReload == true ) && lastDialog.equals(name)) {
            String intStr = "pp04already";
            return intStr;
        }
        String tag = "cdia";
        // The error count is cleared here because this method does not go through the reset in
        // loadItems.
        AppLoader.errorCount = 0;
        String upper = ResultFileLocator.findResultFile(name , variant , code);
        if( !(code.equals( AppLoader.defaultLanguage ))){
            // The default-code record is requested as well; its content is not used here
            ResultFileLocator.findResultFile(name , variant , AppLoader.defaultLanguage );
        }
        if (AppLoader.errorCount > 0) return "error";
        String[] recordFields = upper.split(";");
        dialogOwner = lastDialog = name;
        dialogKey = dialogName = recordFields[0];
        dialogTitle = recordFields[AppLoader.aliasIndex];
        AppLoader.currentRef = recordFields[AppLoader.refIndex];
        AppLoader.keyToTag.put(dialogName , tag);
        AppLoader.keyToTag.put(dialogTitle , tag);
        AppLoader.keyToTag.put(tag.substring(0 , 3) , tag);
        AppLoader.keyToTag.put(tag.substring(0 , 2) , tag);
        // The column headers start one stride after the first slot group
        int count = AppLoader.slotStride;
        int row = 0;
        for(row = 0 ; row <fieldsPerRow ; row ++ ) {
            count += AppLoader.slotStride;
            headers[row] = recordFields[AppLoader.firstSlotIndex + count];
            PrefixIndex.indexByPrefix(headers[row] , tag);
            if (recordFields[AppLoader.slotValueOffset + count] != null) {
                rowLabels[row] = recordFields[AppLoader.slotValueOffset + count];
            }
            rowHeights[row] = Integer.parseInt(recordFields[AppLoader.slotCountOffset + count]);
            rowX[row] = Integer.parseInt(recordFields[AppLoader.slotRowOffset + count]);
            rowY[row] = Integer.parseInt(recordFields[AppLoader.slotColOffset + count]);
        }
        return "pp04b";
    }

    /**
     * Formats the loaded entries into labels, values, keys and extras, up to
     * the first empty caption. Hidden entries get an extra "!!!" row when
     * allowed, otherwise an error is recorded.
     */
    static void renderDialog() {
        if (AppLoader.validatedMode == 0 && AppLoader.cacheMode == 1) return;

        int output = 0;
        AppLoader.firstErrorRow = 0;
        AppLoader.hiddenCount = 0;
        // The scan stops at the first null or empty caption, even if entries follow it.
        for (int k = 0 ; k <AppLoader.dialogCapacity && captions[k] != null && captions[k].length() != 0 ; k ++) {
            if (BlankCheck.startsWithPrefix(captions[k])) {
                if (AppLoader.hiddenMode == 1) {
                    AppLoader.hiddenCount ++;
                    labels[output] = "!!!";
                    values[output] = "";
                    keys[output] = "";
                    extras[output] = "";
                    // An extra "!!!" row is inserted, so the output rows run ahead of k. The label
                    // arrays need room for the entries plus the hidden rows.
                    output = output + 1;
                    // The three-character prefix is removed so the entry is formatted without it.
                    // The caption array is changed in place.
                    captions[k] = captions[k].substring(3);
                } else {
                    ErrorRecorder.recordError(AppLoader.errorCode , 0);
                }
            }
            labels[output] = FieldFormatter.format(rowLabels[0], 0, captions[k]);
            values[output] = FieldFormatter.format(rowLabels[1], 1, texts[k]);
            keys[output] = FieldFormatter.format(rowLabels[2], 2, codes[k]);
            extras[output] = FieldFormatter.format(rowLabels[3], 3, hints[k]);
            if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) {
                // firstErrorRow is 1-based, and 0 means no error row.
                AppLoader.firstErrorRow = output + 1;
            }
            output = output + 1;
        }
        if (AppLoader.hiddenCount != 0) {
            DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelCode);
        }
        if (AppLoader.errorCount != 0) {
            AppLoader.errorText = headers[AppLoader.errorIndex];
        } else {
            AppLoader.errorText = " ";
        }
    }

    /**
     * Register the entries of the dialog in {@link AppLoader#menuValues}
     * and rebuild the id list.
     *
     * @param combinations key prefix for the stored entries
     */
    public static void registerEntries(String combinations) {
        for (int i = 0 ; i <entryCount ; i ++ ) {
            AppLoader.menuValues.put(combinations + labels[i] , values[i]);
            // Label halves swapped, followed by the value
            ids[i] = labels[i].substring(2 , 4) + labels[i].substring(0 , 2) + values[i];
        }
    }

    /**
     * Set the value of a single entry in the id list and in
     * {@link AppLoader#menuValues}; unknown entries are appended and the list
     * is sorted again.
     *
     * @param labelHead first half of the label
     * @param labelTail second half of the label
     * @param item key prefix for the stored entry
     * @param value the value
     */
    public static void addEntry(String labelHead , String labelTail , String item , String value ) {
        String label = labelHead + labelTail;
        String swapped = labelTail + labelHead;
        int count = 0;
        for (count = 0 ; count <entryCount ; count ++ ) {
            // Entries are matched on the swapped label only. The value starts at character 4.
            if (ids[count].startsWith( swapped )) {
                // The whole value from position 4 is compared: an entry saved with an empty value
                // is 4 characters long.
                if (value.equals( ids[count].substring( 4 ))) {
                    return;
                }
                ids[count] = swapped + value;
                AppLoader.menuValues.put(item + label , value);
                return;
            }
        }
        // When no entry matches, count equals entryCount here, so the new id is appended at the
        // end.
        ids[count] = swapped + value;
        AppLoader.menuValues.put(item + label , value);
        entryCount ++ ;
        // Only the filled part of the array is sorted, because the unused slots are null.
        Arrays.sort(ids, 0, entryCount);
    }

    /**
     * Serialise the dialog state into a semicolon-delimited string.
     *
     * @return the serialised dialog string
     */
    public static String serialize() {
        String output = DialogCache.dialogKey + ";" + dialogOwner + ";";
        for (int i = 0 ; i <entryCount ; i ++ ) {
            // The two halves are swapped back to the original label order. Each entry is followed
            // by two fixed fields, "s1" and "s2".
            output += ids[i].substring( 2 , 4 ) + ids[i].substring( 0 , 2 ) + ";" + ids[i].substring( 4 ) + ";" + "s1;" + "s2;";
        }
        return output;
    }
}
