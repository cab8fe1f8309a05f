/*
 * Drives one screen of 19 fields. loadMethod reads the screen's definition record (label, text,
 * type, bounds and keys per item), parseMethod reads one record's 19 values from the reply, and
 * buildResults formats them into DISPLAY_0, DISPLAY_1 and result2 to result18 and validates the
 * editable ones. The three share the parallel ITEM_ arrays and the VALUE_ fields, so loadMethod
 * must have filled the item arrays and parseMethod the values before buildResults runs. The
 * definition is cached by request id in LAST_REQUEST, and results and errors flow through shared
 * AppLoader state.
 */
package app.ui;

public final class MethodLoader
{
    private static String METHOD_NAME;
    private static String METHOD_ALIAS;
    private static String METHOD_TITLE;
    private static String METHOD_SUBTITLE;
    static String FOOTER;
    /**
     * Parallel item arrays of 19 slots, one per field; index i here matches VALUE_i and the i-th
     * display result.
     */
    static String[] ITEM_LABELS = new String[19];
    static String[] ITEM_TEXTS = new String[19];
    static int[] ITEM_TYPES = new int[19];
    private static int[] ITEM_REQUIRED = new int[19];
    private static int[] ITEM_LIMIT = new int[19];
    /**
     * ITEM_FORMAT, FIELD_SET and ITEM_UNIT keep the item's key, alternate key and short key text;
     * a slot is written only when its column is non-empty, so an empty column leaves the earlier
     * value in place.
     */
    private static String[] ITEM_FORMAT = new String[19];
    private static String[] FIELD_SET = new String[19];
    static String[] ITEM_UNIT = new String[19];
    /**
     * Raw values of the current record, filled by parseMethod in field order; VALUE_0 holds the
     * converted date.
     */
    static String VALUE_0;
    static String VALUE_1;
    static String VALUE_2;
    static String VALUE_3;
    static String VALUE_4;
    static String VALUE_5;
    static String VALUE_6;
    static String VALUE_7;
    static String VALUE_8;
    static String VALUE_9;
    static String VALUE_10;
    static String VALUE_11;
    static String VALUE_12;
    static String VALUE_13;
    static String VALUE_14;
    static String VALUE_15;
    static String VALUE_16;
    static String VALUE_17;
    static String VALUE_18;
    /**
     * Formatted output per field, filled by buildResults: DISPLAY_0 and DISPLAY_1 for fields 0 and
     * 1, resultN for field N.
     */
    static String DISPLAY_0;
    static String DISPLAY_1;
    static String result2;
    static String result3;
    static String result4;
    static String result5;
    static String result6;
    static String result7;
    static String result8;
    static String result9;
    static String result10;
    static String result11;
    static String result12;
    static String result13;
    static String result14;
    static String result15;
    static String result16;
    static String result17;
    static String result18;
    static boolean ENABLED = true;
    /**
     * Request id of the definition now held in the item arrays; loadMethod skips reloading while
     * it matches.
     */
    static String LAST_REQUEST;
    static String LAST_RESULT;
    
    static String parseMethod(final String session, String requestId, final String folder, final String language, final String appAction) {
        // State is reset and the identity checked before any fetch; a non-zero AppLoader.aborted
        // ends the call with " " and leaves the values untouched.
        StateReset.resetState();
        IdentityValidator.validateIdentity(session, requestId, language, appAction);
        if (AppLoader.aborted != 0) {
            return " ";
        }
        String replyScreenInfo;
        // On a retry the body kept from the earlier attempt is parsed instead of fetching again.
        if (!AppLoader.retrying) {
            replyScreenInfo = ScreenInfoFetcher.fetchScreenInfo(session, requestId, folder, language, appAction);
        }
        else {
            replyScreenInfo = AppLoader.pendingBody;
        }
        // A record not on file opens its screen empty.
        if (AppLoader.notOnFile != 0) {
            // Only the display strings are blanked; the VALUE_ fields keep what they held.
            DISPLAY_0 = DISPLAY_1 = result2 = result3 = result4 = result5 = result6 = result7 = result8 = result9 = result10 = "";
            result11 = result12 = result13 = result14 = result15 = result16 = result17 = result18 = "";
            return " ";
        }
        // The reply carries the 19 values at fields 0 to 18 and a marker at field 19 that must
        // start with "x".
        final String[] tempArray = replyScreenInfo.split(";");
        try {
            // Field 0 is converted by DateFromDb.fromDbDate before it is stored; the other fields
            // are kept as they arrive.
            MethodLoader.VALUE_0 = DateFromDb.fromDbDate(tempArray[0]);
            MethodLoader.VALUE_1 = tempArray[1];
            MethodLoader.VALUE_2 = tempArray[2];
            MethodLoader.VALUE_3 = tempArray[3];
            MethodLoader.VALUE_4 = tempArray[4];
            MethodLoader.VALUE_5 = tempArray[5];
            MethodLoader.VALUE_6 = tempArray[6];
            MethodLoader.VALUE_7 = tempArray[7];
            MethodLoader.VALUE_8 = tempArray[8];
            MethodLoader.VALUE_9 = tempArray[9];
            MethodLoader.VALUE_10 = tempArray[10];
            MethodLoader.VALUE_11 = tempArray[11];
            MethodLoader.VALUE_12 = tempArray[12];
            MethodLoader.VALUE_13 = tempArray[13];
            MethodLoader.VALUE_14 = tempArray[14];
            MethodLoader.VALUE_15 = tempArray[15];
            MethodLoader.VALUE_16 = tempArray[16];
            MethodLoader.VALUE_17 = tempArray[17];
            MethodLoader.VALUE_18 = tempArray[18];
            if (!tempArray[19].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        }
        catch (ArrayIndexOutOfBoundsException e) {
            // A reply with fewer than 20 fields ends up here; the values read before the missing
            // field stay assigned.
            HtmlExitDialog.showExit("Error P2");
        }
        return "pp04b";
    }
    
    static String loadMethod(final String source, final String requestId, final String folder, final String language) {
        // The count of failed lookups is cleared first, as the loaders that read it after their own lookup do.
        AppLoader.errorCount = 0;
        // The definition is read again when alwaysReload is set or the request id changed;
        // otherwise the cached branch below runs.
        if (AppLoader.alwaysReload || !MethodLoader.LAST_REQUEST.equals(requestId)) {
            final String getTag = ResultFileLocator.findResultFile(requestId, folder, language);
            if (AppLoader.errorCount > 0) {
                return "error";
            }
            boolean b;
            String getDefaultTag;
            // For the default language no second lookup is made and b is true, so texts and bounds
            // come from the requested record; for any other language they come from the
            // default-language record, while labels, types and keys still come from the requested
            // one.
            if (language.equals(AppLoader.defaultLanguage)) {
                b = true;
                getDefaultTag = "x;";
            }
            else {
                b = false;
                getDefaultTag = ResultFileLocator.findResultFile(requestId, folder, AppLoader.defaultLanguage);
            }
            // LAST_REQUEST is updated only once both lookups succeeded, so a failed load is tried
            // again on the next call.
            if (AppLoader.errorCount <= 0) {
                MethodLoader.LAST_REQUEST = requestId;
                final String[] tempArray = getTag.split(";");
                final String[] tempArray2 = getDefaultTag.split(";");
                final String key = "meth";
                MethodLoader.METHOD_NAME = tempArray[0];
                MethodLoader.METHOD_ALIAS = tempArray[AppLoader.aliasColumn];
                // The title also goes to FieldsCt.kind, and it and the subtitle are registered
                // under "meth" in methodNames and methodAliases.
                FieldsCt.kind = MethodLoader.METHOD_TITLE = tempArray[AppLoader.titleColumn];
                MethodLoader.METHOD_SUBTITLE = tempArray[AppLoader.subtitleColumn];
                AppLoader.methodNames.put(key, MethodLoader.METHOD_TITLE);
                AppLoader.methodAliases.put(key, MethodLoader.METHOD_SUBTITLE);
                AppLoader.currentResult = tempArray[AppLoader.resultColumn];
                // LAST_RESULT keeps the result column so the cached branch can restore
                // currentResult without a lookup.
                MethodLoader.LAST_RESULT = tempArray[AppLoader.resultColumn];
                // the caption: the heading EntryFrame reads
                MethodLoader.FOOTER = AppSettings.footerPrefix = tempArray[AppLoader.footerColumn];
                AppLoader.methodIndex.put(MethodLoader.METHOD_NAME, key);
                AppLoader.methodIndex.put(MethodLoader.METHOD_ALIAS, key);
                // "met" and "me" resolve to "meth", as do the record's name and alias.
                AppLoader.methodIndex.put(key.substring(0, 3), key);
                AppLoader.methodIndex.put(key.substring(0, 2), key);
                final int length = tempArray.length;
                int index = 0;
                int offset = 0;
                // Item index reads its fields at labelColumn + index * itemStride plus the
                // column's own offset; e.g. item 3's type sits at typeColumn + 3 * itemStride.
                for (int column = AppLoader.labelColumn; column < length; column += AppLoader.itemStride) {
                    MethodLoader.ITEM_LABELS[index] = tempArray[AppLoader.labelColumn + offset];
                    // Each label is registered by prefix under "meth".
                    PrefixIndex.indexByPrefix(MethodLoader.ITEM_LABELS[index], key);
                    if (b) {
                        MethodLoader.ITEM_TEXTS[index] = tempArray[AppLoader.textColumn + offset];
                        MethodLoader.ITEM_REQUIRED[index] = Integer.parseInt(tempArray[AppLoader.minimumColumn + offset]);
                        MethodLoader.ITEM_LIMIT[index] = Integer.parseInt(tempArray[AppLoader.maximumColumn + offset]);
                    }
                    else {
                        MethodLoader.ITEM_TEXTS[index] = tempArray2[AppLoader.textColumn + offset];
                        MethodLoader.ITEM_REQUIRED[index] = Integer.parseInt(tempArray2[AppLoader.minimumColumn + offset]);
                        MethodLoader.ITEM_LIMIT[index] = Integer.parseInt(tempArray2[AppLoader.maximumColumn + offset]);
                    }
                    MethodLoader.ITEM_TYPES[index] = Integer.parseInt(tempArray[AppLoader.typeColumn + offset]);
                    String key2;
                    if ((key2 = tempArray[AppLoader.keyColumn + offset]).length() > 0) {
                        // Each non-empty key column maps, in methodIndex, to the item's index as
                        // text, e.g. "5".
                        final String s = "" + index;
                        AppLoader.methodIndex.put(tempArray[AppLoader.keyColumn + offset], s);
                        MethodLoader.ITEM_FORMAT[index] = key2;
                    }
                    if ((key2 = tempArray[AppLoader.altKeyColumn + offset]).length() > 0) {
                        final String s2 = "" + index;
                        AppLoader.methodIndex.put(tempArray[AppLoader.altKeyColumn + offset], s2);
                        MethodLoader.FIELD_SET[index] = key2;
                    }
                    if ((key2 = tempArray[AppLoader.shortKeyColumn + offset]).length() > 0) {
                        final String s3 = "" + index;
                        AppLoader.methodIndex.put(tempArray[AppLoader.shortKeyColumn + offset], s3);
                        MethodLoader.ITEM_UNIT[index] = key2;
                    }
                    ++index;
                    offset = AppLoader.itemStride * index;
                }
                return "pp04b";
            }
            // Reached when the default-language lookup raised errorCount.
            return "error";
        }
        else {
            // The cached branch restores only the result column and the heading; the arrays keep
            // the previous load.
            AppLoader.currentResult = MethodLoader.LAST_RESULT;
            AppSettings.footerPrefix = MethodLoader.FOOTER;
            return "pp04already";
        }
    }
    
    /**
     * Formats all 19 values and validates the editable ones. It does nothing when the record is not on file (notOnFile 1)
     * unless forceRefresh is set.
     */
    static void buildResults() {
        if (AppLoader.forceRefresh != 0 || AppLoader.notOnFile != 1) {
            // Each field is formatted with its label, text, index and value; the index names the
            // field to the formatter and, below, to the validator.
            MethodLoader.DISPLAY_0 = FieldFormatter.format(MethodLoader.ITEM_LABELS[0], MethodLoader.ITEM_TEXTS[0], 0, MethodLoader.VALUE_0);
            // Items 1, 2, 3, 5 and 12 are codes of the tables their lists list (043 the method, 009
            // the bank, 010 the sort code, 013 the account name). Items 2 and 12 share table 009.
            MethodLoader.DISPLAY_1 = CellLabeler.label(AppLoader.table043, MethodLoader.ITEM_LABELS[1], MethodLoader.ITEM_TEXTS[1], 1, MethodLoader.VALUE_1);
            MethodLoader.result2 = CellLabeler.label(AppLoader.table009, MethodLoader.ITEM_LABELS[2], MethodLoader.ITEM_TEXTS[2], 2, MethodLoader.VALUE_2);
            MethodLoader.result3 = CellLabeler.label(AppLoader.table010, MethodLoader.ITEM_LABELS[3], MethodLoader.ITEM_TEXTS[3], 3, MethodLoader.VALUE_3);
            // Fields without a table go through FieldFormatter.format; the coded ones go through
            // CellLabeler.label with their table.
            MethodLoader.result4 = FieldFormatter.format(MethodLoader.ITEM_LABELS[4], MethodLoader.ITEM_TEXTS[4], 4, MethodLoader.VALUE_4);
            MethodLoader.result5 = CellLabeler.label(AppLoader.table013, MethodLoader.ITEM_LABELS[5], MethodLoader.ITEM_TEXTS[5], 5, MethodLoader.VALUE_5);
            MethodLoader.result6 = FieldFormatter.format(MethodLoader.ITEM_LABELS[6], MethodLoader.ITEM_TEXTS[6], 6, MethodLoader.VALUE_6);
            MethodLoader.result7 = FieldFormatter.format(MethodLoader.ITEM_LABELS[7], MethodLoader.ITEM_TEXTS[7], 7, MethodLoader.VALUE_7);
            MethodLoader.result8 = FieldFormatter.format(MethodLoader.ITEM_LABELS[8], MethodLoader.ITEM_TEXTS[8], 8, MethodLoader.VALUE_8);
            MethodLoader.result9 = FieldFormatter.format(MethodLoader.ITEM_LABELS[9], MethodLoader.ITEM_TEXTS[9], 9, MethodLoader.VALUE_9);
            MethodLoader.result10 = FieldFormatter.format(MethodLoader.ITEM_LABELS[10], MethodLoader.ITEM_TEXTS[10], 10, MethodLoader.VALUE_10);
            MethodLoader.result11 = FieldFormatter.format(MethodLoader.ITEM_LABELS[11], MethodLoader.ITEM_TEXTS[11], 11, MethodLoader.VALUE_11);
            MethodLoader.result12 = CellLabeler.label(AppLoader.table009, MethodLoader.ITEM_LABELS[12], MethodLoader.ITEM_TEXTS[12], 12, MethodLoader.VALUE_12);
            MethodLoader.result13 = FieldFormatter.format(MethodLoader.ITEM_LABELS[13], MethodLoader.ITEM_TEXTS[13], 13, MethodLoader.VALUE_13);
            MethodLoader.result14 = FieldFormatter.format(MethodLoader.ITEM_LABELS[14], MethodLoader.ITEM_TEXTS[14], 14, MethodLoader.VALUE_14);
            MethodLoader.result15 = FieldFormatter.format(MethodLoader.ITEM_LABELS[15], MethodLoader.ITEM_TEXTS[15], 15, MethodLoader.VALUE_15);
            MethodLoader.result16 = FieldFormatter.format(MethodLoader.ITEM_LABELS[16], MethodLoader.ITEM_TEXTS[16], 16, MethodLoader.VALUE_16);
            MethodLoader.result17 = FieldFormatter.format(MethodLoader.ITEM_LABELS[17], MethodLoader.ITEM_TEXTS[17], 17, MethodLoader.VALUE_17);
            MethodLoader.result18 = FieldFormatter.format(MethodLoader.ITEM_LABELS[18], MethodLoader.ITEM_TEXTS[18], 18, MethodLoader.VALUE_18);
            // The session's "meth" entry is checked only when formatting raised no error: 1 and 3
            // pass, 2 records AppLoader.errorStatus with 1, any other number records 955 with 2,
            // and a missing entry is skipped. Integer.parseInt throws NumberFormatException on a
            // non-numeric entry.
            if (AppLoader.errorCount == 0) {
                final String s = (String) AppLoader.sessionValues.get("meth");
                if (s != null) {
                    switch (Integer.parseInt(s)) {
                        case 1:
                        case 3: {
                            break;
                        }
                        case 2: {
                            ErrorRecorder.recordError(AppLoader.errorStatus, 1);
                            break;
                        }
                        default: {
                            ErrorRecorder.recordError(955, 2);
                            break;
                        }
                    }
                }
            }
            // Validation covers fields 4, 6 to 11 and 13 to 18, each against its ITEM_REQUIRED and
            // ITEM_LIMIT values read from the minimum and maximum columns; fields 0, 1, 2, 3, 5
            // and 12 are only formatted.
            CellValidator.validate(MethodLoader.ITEM_TEXTS[4], 4, MethodLoader.VALUE_4, MethodLoader.ITEM_REQUIRED[4], MethodLoader.ITEM_LIMIT[4]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[6], 6, MethodLoader.VALUE_6, MethodLoader.ITEM_REQUIRED[6], MethodLoader.ITEM_LIMIT[6]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[7], 7, MethodLoader.VALUE_7, MethodLoader.ITEM_REQUIRED[7], MethodLoader.ITEM_LIMIT[7]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[8], 8, MethodLoader.VALUE_8, MethodLoader.ITEM_REQUIRED[8], MethodLoader.ITEM_LIMIT[8]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[9], 9, MethodLoader.VALUE_9, MethodLoader.ITEM_REQUIRED[9], MethodLoader.ITEM_LIMIT[9]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[10], 10, MethodLoader.VALUE_10, MethodLoader.ITEM_REQUIRED[10], MethodLoader.ITEM_LIMIT[10]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[11], 11, MethodLoader.VALUE_11, MethodLoader.ITEM_REQUIRED[11], MethodLoader.ITEM_LIMIT[11]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[13], 13, MethodLoader.VALUE_13, MethodLoader.ITEM_REQUIRED[13], MethodLoader.ITEM_LIMIT[13]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[14], 14, MethodLoader.VALUE_14, MethodLoader.ITEM_REQUIRED[14], MethodLoader.ITEM_LIMIT[14]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[15], 15, MethodLoader.VALUE_15, MethodLoader.ITEM_REQUIRED[15], MethodLoader.ITEM_LIMIT[15]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[16], 16, MethodLoader.VALUE_16, MethodLoader.ITEM_REQUIRED[16], MethodLoader.ITEM_LIMIT[16]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[17], 17, MethodLoader.VALUE_17, MethodLoader.ITEM_REQUIRED[17], MethodLoader.ITEM_LIMIT[17]);
            CellValidator.validate(MethodLoader.ITEM_TEXTS[18], 18, MethodLoader.VALUE_18, MethodLoader.ITEM_REQUIRED[18], MethodLoader.ITEM_LIMIT[18]);
            // When any error stands, selectedValue takes the label at AppLoader.selectedRow, which
            // must then lie in 0 to 18; with none it is " ".
            if (AppLoader.errorCount != 0) {
                AppLoader.selectedValue = MethodLoader.ITEM_LABELS[AppLoader.selectedRow];
            }
            else {
                AppLoader.selectedValue = " ";
            }
        }
    }
}
