/*
 * Keeps a sixteen-item record in static state and turns it into display values through three
 * methods that share that state. parseEntries takes a semicolon-delimited layout row for a key and
 * fills the item names, codes, bounds, flags and lookup arrays, adding keys to
 * AppSettings.keyIndex. parseHeader clears shared counters and flags and splits a loaded or
 * retried record into slot0..slot15. applyFields combines both to produce result0..result15, check
 * items 2 to 15 against their bounds and set AppSettings.displayText.
 */
package app.ui;

public final class CongSession {
    /**
     * These four columns come from the layout row on each fresh parse. The keys are indexed, and
     * the label and path are stored in AppSettings.outLabels and outPaths under "cong".
     */
    private static String primaryKey;
    private static String secondaryKey;
    private static String outLabel;
    private static String outPath;
    static String tagValue;
    /**
     * There are sixteen positions per item array, one for each slot. parseEntries fills one
     * position per itemStride block of the row.
     */
    static String[] itemNames = new String[16];
    static String[] itemCodes = new String[16];
    static int[] itemFlags = new int[16];
    /**
     * These bounds are read from the default-key row in mode 0 and from the row itself in mode 1.
     * They go to CellValidator together with the slot value.
     */
    private static int[] itemMinValues = new int[16];
    private static int[] itemMaxValues = new int[16];
    /**
     * A position is written only when its column is non-empty, so blanks keep the previous parse's
     * value.
     */
    private static String[] itemSymbols = new String[16];
    private static String[] itemAliases = new String[16];
    static String[] itemExtras = new String[16];
    /**
     * parseHeader fills these slots. slot0 is the first field converted by DateFromDb.fromDbDate,
     * and the others hold the text unchanged.
     */
    static String slot0;
    static String slot1;
    static String slot2;
    static String slot3;
    static String slot4;
    static String slot5;
    static String slot6;
    static String slot7;
    static String slot8;
    static String slot9;
    static String slot10;
    static String slot11;
    static String slot12;
    static String slot13;
    static String slot14;
    static String slot15;
    /**
     * applyFields produces these results. parseHeader resets result2..result15 only, so result0
     * and result1 persist across records.
     */
    static String result0;
    static String result1;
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
    /**
     * This is the key of the last layout row parsed without an exception. Equal input lets
     * parseEntries skip work.
     */
    static String lastInput;
    /**
     * This is the resultKey column saved for reuse when parseEntries skips the reparse.
     */
    private static String pendingLabel;

    /**
     * Prepares a record: it resets shared counters and flags, empties every slot and
     * result2..result15, then fetches and splits the record text. It returns " " on "ZZ" and
     * "pp04b" on every other path, including after an error dialog if showExit returns.
     */
    static String parseHeader(String source, String id, String year, String code, String extra) {
        AppSettings.lastMessage = "";
        AppSettings.recordCounter = 0;
        // Both error counters are zeroed, since applyFields reads AppSettings.errorCount and must
        // not count errors from an earlier record.
        AppSettings.errorCount = AppLoader.errorCount = 0;
        AppSettings.pendingCount = 0;
        AppSettings.lineCounter = 0;
        AppSettings.pageCounter = 0;
        AppSettings.statusText = " ";
        // Leaving skipFlag and modeFlag at 0 lets applyFields run its full path.
        AppSettings.skipFlag = 0;
        AppSettings.resetCount = 0;
        AppSettings.loadedFlag = false;
        AppSettings.modeFlag = 0;
        slot0 = "";
        slot1 = "";
        slot2 = "";
        slot3 = "";
        slot4 = "";
        slot5 = "";
        slot6 = "";
        slot7 = "";
        slot8 = "";
        slot9 = "";
        slot10 = "";
        slot11 = "";
        slot12 = "";
        slot13 = "";
        slot14 = "";
        slot15 = "";
        result2 = "";
        result3 = "";
        result4 = "";
        result5 = "";
        result6 = "";
        result7 = "";
        result8 = "";
        result9 = "";
        result10 = "";
        result11 = "";
        result12 = "";
        result13 = "";
        result14 = "";
        result15 = "";
        String response;
        // On retry the text comes from AppSettings.pendingBody, so the loader is not called and
        // the arguments are unused.
        if (AppSettings.retrying) {
            response = AppSettings.pendingBody;
        } else {
            response = ConsRecordLoader.loadConsRecord(source, id, year, code, extra);
        }

        // "ZZ" ends the call before any slot is written, so slot0..slot15 and result2..result15
        // stay empty.
        if (response.equals("ZZ")) {
            return " ";
        } else {
            // String.split drops trailing empty strings. If fewer than seventeen fields remain, a
            // read below throws and the catch handles it.
            String[] fields = response.split(";");

            try {
                // Slots are filled in order, so short input keeps the slots already copied. For
                // example, twelve fields fill slot0..slot11 and fields[12] throws.
                slot0 = DateFromDb.fromDbDate(fields[0]);
                slot1 = fields[1];
                slot2 = fields[2];
                slot3 = fields[3];
                slot4 = fields[4];
                slot5 = fields[5];
                slot6 = fields[6];
                slot7 = fields[7];
                slot8 = fields[8];
                slot9 = fields[9];
                slot10 = fields[10];
                slot11 = fields[11];
                slot12 = fields[12];
                slot13 = fields[13];
                slot14 = fields[14];
                slot15 = fields[15];
                // a complete record ends with a field starting with "x"
                if (!fields[16].startsWith("x")) {
                    HtmlExitDialog.showExit("Error a cind");
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // Only ArrayIndexOutOfBoundsException is caught. Exceptions of other types, for
                // example from DateFromDb.fromDbDate, propagate.
                HtmlExitDialog.showExit("Error P2");
            }
        }

        return "pp04b";
    }

    /**
     * Parses the layout row for key into the item arrays unless this key is already loaded and
     * forceReload is off. It returns "error" when a lookup raises AppSettings.errorCount, "pp04b"
     * after a full parse and "pp04already" otherwise.
     */
    static String parseEntries(String prefix, String key, String yearPart, String altKey) {

        if (AppSettings.forceReload || !lastInput.equals(key)) {
            // Lookup success is judged by AppSettings.errorCount after the call, not by the
            // returned text.
            String rawEntries = ResultFileLocator.findResultFile(key, yearPart, altKey);
            String altRaw;
            int mode;

            if (AppSettings.errorCount > 0) {
                return "error";
            } else {
                // In mode 1 (altKey is the default key), code, minimum and maximum come from this
                // row and "x;" is a placeholder that is never read. In mode 0 they come from a
                // second row fetched under the default key, at the same offsets.
                if (altKey.equals(AppSettings.defaultKey)) {
                    mode = 1;
                    altRaw = "x;";
                } else {
                    mode = 0;
                    altRaw = ResultFileLocator.findResultFile(key, yearPart, AppSettings.defaultKey);
                }

                if (AppSettings.errorCount > 0) {
                    return "error";
                } else {
                    String[] entries = rawEntries.split(";");
                    String[] altEntries = altRaw.split(";");
                    String sessionName = "cong";
                    primaryKey = entries[0];
                    // Column positions come from AppSettings. One at or past entries.length
                    // throws, and the exception is not caught here.
                    secondaryKey = entries[AppSettings.secondaryKeyColumn];
                    outLabel = entries[AppSettings.outLabelColumn];
                    outPath = entries[AppSettings.outPathColumn];
                    AppSettings.outLabels.put(sessionName, outLabel);
                    AppSettings.outPaths.put(sessionName, outPath);
                    AppSettings.resultKey = entries[AppSettings.resultKeyColumn];
                    pendingLabel = entries[AppSettings.resultKeyColumn];
                    tagValue = entries[AppSettings.tagColumn];
                    // The row keys and "con" and "co" from the session name map to "cong".
                    // ConeSession and ConfSession write the same short keys with their own names.
                    AppSettings.keyIndex.put(primaryKey, sessionName);
                    AppSettings.keyIndex.put(secondaryKey, sessionName);
                    AppSettings.keyIndex.put(sessionName.substring(0, 3), sessionName);
                    AppSettings.keyIndex.put(sessionName.substring(0, 2), sessionName);
                    int count = entries.length;
                    int index = 0;
                    int offset = 0;

                    // each item occupies itemStride consecutive columns
                    for (int col = AppSettings.itemNameColumn; col < count; col += AppSettings.itemStride) {
                        itemNames[index] = entries[AppSettings.itemNameColumn + offset];
                        String keyName = itemNames[index];
                        Object initRaw = null;
                        PrefixIndex.indexByPrefix(keyName, sessionName);

                        if (mode == 1) {
                            itemCodes[index] = entries[AppSettings.itemCodeColumn + offset];
                            itemMinValues[index] = Integer.parseInt(entries[AppSettings.itemMinColumn + offset]);
                            itemMaxValues[index] = Integer.parseInt(entries[AppSettings.itemMaxColumn + offset]);
                        } else {
                            itemCodes[index] = altEntries[AppSettings.itemCodeColumn + offset];
                            itemMinValues[index] = Integer.parseInt(altEntries[AppSettings.itemMinColumn + offset]);
                            itemMaxValues[index] = Integer.parseInt(altEntries[AppSettings.itemMaxColumn + offset]);
                        }

                        // The flag column, and in mode 1 also code, minimum and maximum, is
                        // indexed directly. Non-numeric text makes Integer.parseInt throw, so
                        // lastInput stays as it was.
                        itemFlags[index] = Integer.parseInt(entries[AppSettings.itemFlagColumn + offset]);
                        String symbol;
                        // Through fieldAt the optional trailing columns may be missing. A
                        // non-empty extra, symbol or alias maps in keyIndex to the item index as
                        // text, so item 12 maps to "12".
                        if ((symbol = fieldAt(entries, AppSettings.itemSymbolColumn + offset)).length() > 0) {
                            String idx = "" + index;
                            AppSettings.keyIndex.put(entries[AppSettings.itemSymbolColumn + offset], idx);
                            itemSymbols[index] = symbol;
                        }

                        String alias;
                        if ((alias = fieldAt(entries, AppSettings.itemAliasColumn + offset)).length() > 0) {
                            String idx = "" + index;
                            AppSettings.keyIndex.put(entries[AppSettings.itemAliasColumn + offset], idx);
                            itemAliases[index] = alias;
                        }

                        String extra;
                        if ((extra = fieldAt(entries, AppSettings.itemExtraColumn + offset)).length() > 0) {
                            String idx = "" + index;
                            AppSettings.keyIndex.put(entries[AppSettings.itemExtraColumn + offset], idx);
                            itemExtras[index] = extra;
                        }

                        ++index;
                        offset = AppSettings.itemStride * index;
                    }

                    // Recorded only after the entries are parsed, so a parse exception further up
                    // does not count this key as loaded.
                    lastInput = key;
                    return "pp04b";
                }
            }
        } else {
            // When the reparse is skipped, the arrays keep the values from this key's earlier
            // load.
            AppSettings.resultKey = pendingLabel;
            return "pp04already";
        }
    }

    /**
     * Returns "" beyond the array end, covering the empty trailing columns String.split removes.
     */
    private static String fieldAt(String[] row, int i) {
        return i < row.length ? row[i] : "";
    }

    /**
     * Runs the full path unless modeFlag is 0 and skipFlag is 1. The full path formats every slot,
     * checks items 2..15 and sets displayText.
     */
    static void applyFields() {
        if (AppSettings.modeFlag != 0 || AppSettings.skipFlag != 1) {
            result0 = FieldFormatter.format(itemNames[0], itemCodes[0], 0, slot0);
            // Item 1 uses CellLabeler and AppLoader.table011a, not FieldFormatter.
            result1 = CellLabeler.label(AppLoader.table011a, itemNames[1], itemCodes[1], 1, slot1);
            result2 = FieldFormatter.format(itemNames[2], itemCodes[2], 2, slot2);
            result3 = FieldFormatter.format(itemNames[3], itemCodes[3], 3, slot3);
            result4 = FieldFormatter.format(itemNames[4], itemCodes[4], 4, slot4);
            result5 = FieldFormatter.format(itemNames[5], itemCodes[5], 5, slot5);
            result6 = FieldFormatter.format(itemNames[6], itemCodes[6], 6, slot6);
            result7 = FieldFormatter.format(itemNames[7], itemCodes[7], 7, slot7);
            result8 = FieldFormatter.format(itemNames[8], itemCodes[8], 8, slot8);
            result9 = FieldFormatter.format(itemNames[9], itemCodes[9], 9, slot9);
            result10 = FieldFormatter.format(itemNames[10], itemCodes[10], 10, slot10);
            result11 = FieldFormatter.format(itemNames[11], itemCodes[11], 11, slot11);
            result12 = FieldFormatter.format(itemNames[12], itemCodes[12], 12, slot12);
            result13 = FieldFormatter.format(itemNames[13], itemCodes[13], 13, slot13);
            result14 = FieldFormatter.format(itemNames[14], itemCodes[14], 14, slot14);
            result15 = FieldFormatter.format(itemNames[15], itemCodes[15], 15, slot15);
            // Only items 2 through 15 are range-checked; items 0 and 1 are not passed to
            // CellValidator.
            CellValidator.validate(itemCodes[2], 2, slot2, itemMinValues[2], itemMaxValues[2]);
            CellValidator.validate(itemCodes[3], 3, slot3, itemMinValues[3], itemMaxValues[3]);
            CellValidator.validate(itemCodes[4], 4, slot4, itemMinValues[4], itemMaxValues[4]);
            CellValidator.validate(itemCodes[5], 5, slot5, itemMinValues[5], itemMaxValues[5]);
            CellValidator.validate(itemCodes[6], 6, slot6, itemMinValues[6], itemMaxValues[6]);
            CellValidator.validate(itemCodes[7], 7, slot7, itemMinValues[7], itemMaxValues[7]);
            CellValidator.validate(itemCodes[8], 8, slot8, itemMinValues[8], itemMaxValues[8]);
            CellValidator.validate(itemCodes[9], 9, slot9, itemMinValues[9], itemMaxValues[9]);
            CellValidator.validate(itemCodes[10], 10, slot10, itemMinValues[10], itemMaxValues[10]);
            CellValidator.validate(itemCodes[11], 11, slot11, itemMinValues[11], itemMaxValues[11]);
            CellValidator.validate(itemCodes[12], 12, slot12, itemMinValues[12], itemMaxValues[12]);
            CellValidator.validate(itemCodes[13], 13, slot13, itemMinValues[13], itemMaxValues[13]);
            CellValidator.validate(itemCodes[14], 14, slot14, itemMinValues[14], itemMaxValues[14]);
            CellValidator.validate(itemCodes[15], 15, slot15, itemMinValues[15], itemMaxValues[15]);
            // The item name shown is chosen by errorIndex, which has to be within 0..15.
            if (AppSettings.errorCount != 0) {
                AppSettings.displayText = itemNames[AppSettings.errorIndex];
            } else {
                AppSettings.displayText = " ";
            }
        } else {
            // This path sets six results to "N" and leaves results 0..5, 9, 10, 14 and 15
            // untouched.
            result6 = "N";
            result7 = "N";
            result8 = "N";
            result11 = "N";
            result12 = "N";
            result13 = "N";
        }

    }
}
