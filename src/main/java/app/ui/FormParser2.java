/*
 * Loads a form made of eight header values and repeated ten-field item records, plus the screen
 * layout that labels them. It then validates every item into parallel output arrays. parseForm and
 * parseFields fill the static arrays. validateForm needs both: it formats items with fieldLabels
 * and header values with buttonLabels, then maps a failing errorSlot back to a button or field id
 * for AppLoader.message. Counts, error state and the message live in AppLoader.
 */
package app.ui;

public final class FormParser2
{
    private static String layoutCode;
    private static String layoutName;
    /**
     * Eight button slots, one per header value; validateForm passes them slots -1 to -8.
     */
    static String[] buttonIds = new String[8];
    static String[] buttonLabels = new String[8];
    static int[] buttonSizes = new int[8];
    private static int[] buttonMin = new int[8];
    private static int[] buttonMax = new int[8];
    /**
     * Sized to formItemCapacity, though parseFields fills only the first slotCount entries.
     */
    static String[] fieldIds = new String[app.ui.AppLoader.formItemCapacity];
    private static String[] fieldLabels = new String[app.ui.AppLoader.formItemCapacity];
    static int[] fieldSizes = new int[app.ui.AppLoader.formItemCapacity];
    private static int[] fieldMin = new int[app.ui.AppLoader.formItemCapacity];
    private static int[] fieldMax = new int[app.ui.AppLoader.formItemCapacity];
    static String[] itemKeys = new String[app.ui.AppLoader.formItemCapacity];
    static String[] itemValues = new String[app.ui.AppLoader.formItemCapacity];
    static String[] itemExtras = new String[app.ui.AppLoader.formItemCapacity];
    static String[] itemLabels = new String[app.ui.AppLoader.formItemCapacity];
    static String[] itemDefaults = new String[app.ui.AppLoader.formItemCapacity];
    static String[] itemMin = new String[app.ui.AppLoader.formItemCapacity];
    static String[] itemMax = new String[app.ui.AppLoader.formItemCapacity];
    static String[] itemRange = new String[app.ui.AppLoader.formItemCapacity];
    static String[] itemHint = new String[app.ui.AppLoader.formItemCapacity];
    static String[] itemFormat = new String[app.ui.AppLoader.formItemCapacity];
    static String formCode;
    static String formName;
    static String formTitle;
    static String formOwner;
    static String formDate;
    static String formStatus;
    static String formFlag;
    static String formNote;
    static String keyA;
    static String keyB;
    static String keyC;
    static String keyD;
    static String keyE;
    static String keyF;
    static String keyG;
    static String keyH;
    static String[] outputIds = new String[app.ui.AppLoader.formOutputCapacity];
    /**
     * Each result* array is the same array object as the output* array it is assigned from, so a
     * write through either name shows through the other.
     */
    static String[] resultTexts = outputIds;
    static String[] outputValues = new String[app.ui.AppLoader.formOutputCapacity];
    static String[] resultCodes = outputValues;
    static String[] outputMinVals = new String[app.ui.AppLoader.formOutputCapacity];
    static String[] resultLabelTexts = outputMinVals;
    static String[] outputMaxVals = new String[app.ui.AppLoader.formOutputCapacity];
    static String[] resultScores = outputMaxVals;
    static String[] outputSteps = new String[app.ui.AppLoader.formOutputCapacity];
    static String[] resultWeights = outputSteps;
    static String[] outputLabels = new String[app.ui.AppLoader.formOutputCapacity];
    static String[] outputFormats = new String[app.ui.AppLoader.formOutputCapacity];
    static String[] outputHints = new String[app.ui.AppLoader.formOutputCapacity];
    static String[] outputUnits = new String[app.ui.AppLoader.formOutputCapacity];
    static String[] outputNotes = new String[app.ui.AppLoader.formOutputCapacity];
    static String[] resultIndexes = new String[app.ui.AppLoader.formOutputCapacity];
    /**
     * Fields per item record in parseForm and the number of field slots read by parseFields.
     */
    static int slotCount = 10;

    /**
     * Returns " " without parsing when the load leaves pending or counted errors, else "pp04b".
     * The tertiary state is reset before loading, so it is cleared even when the load fails.
     */
    static String parseForm(String input, String key, String prefix, String code)
    {
        app.ui.ResetTertiaryState.reset();
        String content = app.ui.ResultFileLocator.findResultFile(key, prefix, code);
        if (app.ui.AppLoader.pendingErrors != 0 || app.ui.AppLoader.errorCount != 0) {
            return " ";
        }
        String[] parts = content.split(";");

        // The first eight fields are fixed header values read by position.
        formCode = parts[0];
        formName = parts[1];
        formTitle = parts[2];
        formOwner = parts[3];
        formDate = parts[4];
        formStatus = parts[5];
        formFlag = parts[6];
        formNote = parts[7];
        int length = parts.length;
        int index = 0;
        int adjustedIndex = 0;
        int startIndex = 8;
        // Items start at field 8 in blocks of ten: with 38 fields, items are read at 8, 18 and 28,
        // and index ends at 3.
        for (int position = startIndex; position < length; position += slotCount, ++index) {
            itemKeys[index] = parts[startIndex + adjustedIndex];
            itemValues[index] = parts[startIndex + 1 + adjustedIndex];
            itemExtras[index] = parts[startIndex + 2 + adjustedIndex];
            itemLabels[index] = parts[startIndex + 3 + adjustedIndex];
            itemDefaults[index] = parts[startIndex + 4 + adjustedIndex];
            itemMin[index] = parts[startIndex + 5 + adjustedIndex];
            itemMax[index] = parts[startIndex + 6 + adjustedIndex];
            itemRange[index] = parts[startIndex + 7 + adjustedIndex];
            itemHint[index] = parts[startIndex + 8 + adjustedIndex];
            itemFormat[index] = parts[startIndex + 9 + adjustedIndex];
            adjustedIndex += slotCount;
        }
        // The screen editor pages over these items: its row count.
        app.ui.AppLoader.rowCount = app.ui.AppLoader.formItemCount = index;
        return "pp04b";
    }

    static String parseFields(String input, String key, String prefix, String code)
    {
        // Cleared first so the check after the load sees only errors from this load.
        app.ui.AppLoader.errorCount = 0;
        String content = app.ui.ResultFileLocator.findResultFile(key, prefix, code);
        if (app.ui.AppLoader.errorCount > 0)
            return "error";
        String adjustedContent = "uscr";
        String[] adjustedParts = content.split(";");
        layoutCode = adjustedParts[0];
        layoutName = adjustedParts[app.ui.AppLoader.nameField];
        // The layout code, its name and the prefix "us" are all registered under the group "uscr".
        app.ui.AppLoader.indexMap.put(layoutCode, adjustedContent);
        app.ui.AppLoader.indexMap.put(layoutName, adjustedContent);
        app.ui.AppLoader.indexMap.put(adjustedContent.substring(0, 2), adjustedContent);
        int adjustedParts2 = 0;
        // Eight button records come first. adjustedParts2 keeps counting in the field loop, so
        // field slot 0 starts eight strides past idOffset, e.g. idOffset+48 with a stride of 6.
        for (int slot = 0; slot < 8; ++slot) {
            buttonIds[slot] = adjustedParts[app.ui.AppLoader.idOffset + adjustedParts2];
            buttonLabels[slot] = adjustedParts[app.ui.AppLoader.labelOffset + adjustedParts2];
            buttonSizes[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.sizeOffset + adjustedParts2]);
            buttonMin[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.minOffset + adjustedParts2]);
            buttonMax[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.maxOffset + adjustedParts2]);
            adjustedParts2 += app.ui.AppLoader.recordStride;
        }
        for (int slot = 0; slot < slotCount; ++slot) {
            fieldIds[slot] = adjustedParts[app.ui.AppLoader.idOffset + adjustedParts2];
            fieldLabels[slot] = adjustedParts[app.ui.AppLoader.labelOffset + adjustedParts2];
            fieldSizes[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.sizeOffset + adjustedParts2]);
            fieldMin[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.minOffset + adjustedParts2]);
            fieldMax[slot] = Integer.parseInt(adjustedParts[app.ui.AppLoader.maxOffset + adjustedParts2]);
            adjustedParts2 += app.ui.AppLoader.recordStride;
        }
        return "pp04b";
    }

    /**
     * Formats the header values and every item into the output arrays, records errors per item and
     * sets AppLoader.message. It reads items from parseForm and labels and ids from parseFields.
     */
    static void validateForm(String input)
    {
        keyA = app.ui.FieldFormatter.format(buttonLabels[0], -1, formCode);
        keyB = app.ui.FieldFormatter.format(buttonLabels[1], -2, formName);
        keyC = app.ui.FieldFormatter.format(buttonLabels[2], -3, formTitle);
        keyD = app.ui.FieldFormatter.format(buttonLabels[3], -4, formOwner);
        keyE = app.ui.FieldFormatter.format(buttonLabels[4], -5, formDate);
        keyF = app.ui.FieldFormatter.format(buttonLabels[5], -6, formStatus);
        keyG = app.ui.FieldFormatter.format(buttonLabels[6], -7, formFlag);
        keyH = app.ui.FieldFormatter.format(buttonLabels[7], -8, formNote);
        // localIndex is the output row. It runs one ahead of index for each marker row inserted.
        int localIndex = 0;
        app.ui.AppLoader.firstErrorIndex = 0;
        app.ui.AppLoader.markerCount = 0;
        // Stops at capacity or at the first item whose key is null or empty.
        for (int index = 0; index < app.ui.AppLoader.formItemCapacity && (itemKeys[index] != null || itemKeys[index] != null) && (itemKeys[index].length() != 0 || itemKeys[index].length() != 0); ++index) {
            // A prefixed key inserts a "!!!" marker row before the item itself. Its first three
            // characters are stripped in itemKeys, so a later call sees the plain key. When
            // markerMode is not 1, it records a rowErrorKind error instead.
            if (BlankCheck.startsWithPrefix(itemKeys[index])) {
                if (app.ui.AppLoader.markerMode == 1) {
                    ++app.ui.AppLoader.markerCount;
                    outputIds[localIndex] = "!!!";
                    outputValues[localIndex] = "";
                    ++localIndex;
                    itemKeys[index] = itemKeys[index].substring(3);
                } else {
                    ErrorRecorder.recordError(app.ui.AppLoader.rowErrorKind, 6);
                }
            }
            outputIds[localIndex] = app.ui.FieldFormatter.format(fieldLabels[0], 0, itemKeys[index]);
            outputValues[localIndex] = app.ui.FieldFormatter.format(fieldLabels[1], 1, itemValues[index]);
            // A special input code forces the value to "Y", which the next branch treats as
            // needing no detail fields or checks.
            if (ModeCheck.isSpecialCode(input)) {
                outputValues[localIndex] = "Y";
            }
            // A "Y" value zeroes the eight detail columns and skips every check, so such a row
            // never sets firstErrorIndex, and resultIndexes is not written for it.
            if (outputValues[localIndex].equals("Y")) {
                outputMinVals[localIndex] = "0";
                outputMaxVals[localIndex] = "0";
                outputSteps[localIndex] = "0";
                outputLabels[localIndex] = "0";
                outputFormats[localIndex] = "0";
                outputHints[localIndex] = "0";
                outputUnits[localIndex] = "0";
                outputNotes[localIndex] = "0";
            } else {
                String typeCode;
                typeCode = outputValues[localIndex];
                if (typeCode.substring(0, 1).equals("*")) {
                    typeCode = typeCode.substring(1);
                }
                String codeSuffix;
                if (typeCode.startsWith("G5") || typeCode.startsWith("G6")) {
                    codeSuffix = typeCode.substring(Math.min(3, typeCode.length()));
                } else if (typeCode.startsWith("G") || typeCode.startsWith("I") || typeCode.startsWith("f")) {
                    codeSuffix = "";
                } else {
                    codeSuffix = typeCode.substring(1);
                }
                resultIndexes[localIndex] = app.ui.FieldFormatter.format("*N", 91, codeSuffix);
                // Detail columns come from item fields two to nine, each formatted with
                // fieldLabels and slot 2 to 9.
                outputMinVals[localIndex] = app.ui.FieldFormatter.format(fieldLabels[2], 2, itemExtras[index]);
                outputMaxVals[localIndex] = app.ui.FieldFormatter.format(fieldLabels[3], 3, itemLabels[index]);
                outputSteps[localIndex] = app.ui.FieldFormatter.format(fieldLabels[4], 4, itemDefaults[index]);
                outputLabels[localIndex] = app.ui.FieldFormatter.format(fieldLabels[5], 5, itemMin[index]);
                outputFormats[localIndex] = app.ui.FieldFormatter.format(fieldLabels[6], 6, itemMax[index]);
                outputHints[localIndex] = app.ui.FieldFormatter.format(fieldLabels[7], 7, itemRange[index]);
                outputUnits[localIndex] = app.ui.FieldFormatter.format(fieldLabels[8], 8, itemHint[index]);
                outputNotes[localIndex] = app.ui.FieldFormatter.format(fieldLabels[9], 9, itemFormat[index]);
                // A value of "*" followed by T, X, Z, U or Y records the error kind for that
                // letter.
                if (outputValues[localIndex].length() > 1 && outputValues[localIndex].substring(0, 1).equals("*") && outputValues[localIndex].substring(1, 2).equals("T")) {
                    ErrorRecorder.recordError(app.ui.AppLoader.tagTKind, 1);
                }
                if (outputValues[localIndex].length() > 1 && outputValues[localIndex].substring(0, 1).equals("*") && outputValues[localIndex].substring(1, 2).equals("X")) {
                    ErrorRecorder.recordError(app.ui.AppLoader.tagXKind, 1);
                }
                if (outputValues[localIndex].length() > 1 && outputValues[localIndex].substring(0, 1).equals("*") && outputValues[localIndex].substring(1, 2).equals("Z")) {
                    ErrorRecorder.recordError(app.ui.AppLoader.tagZKind, 1);
                }
                if (outputValues[localIndex].length() > 1 && outputValues[localIndex].substring(0, 1).equals("*") && outputValues[localIndex].substring(1, 2).equals("U")) {
                    ErrorRecorder.recordError(app.ui.AppLoader.tagUKind, 1);
                }
                if (outputValues[localIndex].length() > 1 && outputValues[localIndex].substring(0, 1).equals("*") && outputValues[localIndex].substring(1, 2).equals("Y")) {
                    ErrorRecorder.recordError(app.ui.AppLoader.tagYKind, 1);
                }
                // G5 and G6 codes need at least two more characters: "G51" and "*G51" fail, "G512"
                // passes.
                if (outputValues[localIndex].startsWith("G5") && outputValues[localIndex].length() < 4 || outputValues[localIndex].startsWith("*G5") && outputValues[localIndex].length() < 5) {
                    ErrorRecorder.recordError(app.ui.AppLoader.g5ErrorKind, 91);
                }
                if (outputValues[localIndex].startsWith("G6") && outputValues[localIndex].length() < 4 || outputValues[localIndex].startsWith("*G6") && outputValues[localIndex].length() < 5) {
                    ErrorRecorder.recordError(app.ui.AppLoader.g6ErrorKind, 91);
                }
                typeCode = outputValues[localIndex];
                if (typeCode.length() >= 2) {
                    if (typeCode.startsWith("*")) {
                        typeCode = typeCode.substring(1);
                    }
                    if (typeCode.length() != 1) {
                        if (!typeCode.startsWith("G") && !typeCode.startsWith("I") && !typeCode.startsWith("f")) {
                            ErrorRecorder.recordError(app.ui.AppLoader.prefixErrorKind, 91);
                        }
                        if (typeCode.length() > 2 && !typeCode.startsWith("G5") && !typeCode.startsWith("G6")) {
                            ErrorRecorder.recordError(app.ui.AppLoader.prefixErrorKind, 91);
                        }
                    }
                }
                // outputMaxVals gives the lower bound and outputSteps the upper, each 0 when
                // empty; a lower of 5 with an upper of 3 records a range error.
                int lowerValue = 0;
                if (outputMaxVals[localIndex].length() != 0) {
                    lowerValue = Integer.parseInt(outputMaxVals[localIndex]);
                }
                int upperValue = 0;
                if (outputSteps[localIndex].length() != 0) {
                    upperValue = Integer.parseInt(outputSteps[localIndex]);
                }
                if (upperValue < lowerValue) {
                    ErrorRecorder.recordError(app.ui.AppLoader.rangeErrorKind, 4);
                }
                // firstErrorIndex is 1-based. Because errorCount is not cleared in this method, a
                // count raised before the loop marks the first checked row.
                if (app.ui.AppLoader.errorCount != 0 && app.ui.AppLoader.firstErrorIndex == 0) {
                    app.ui.AppLoader.firstErrorIndex = localIndex + 1;
                }
            }
            ++localIndex;
        }
        // Any inserted marker row triggers the row refresh display label.
        if (app.ui.AppLoader.markerCount != 0) {
            DisplayLabelLookup.setDisplayLabel(app.ui.AppLoader.rowRefreshKind);
        }
        if (app.ui.AppLoader.errorCount == 0) {
            app.ui.AppLoader.message = " ";
            return;
        }
        app.ui.AppLoader.message = " ";
        // A negative errorSlot names a button: -1 maps to buttonIds[0], matching the slots passed
        // for keyA..keyH, so -3 points at the button that formatted formTitle. A non-negative slot
        // indexes fieldIds.
        if (app.ui.AppLoader.errorCount != 0) {
            if (app.ui.AppLoader.errorSlot < 0) {
                int index = -app.ui.AppLoader.errorSlot - 1;
                app.ui.AppLoader.message = buttonIds[index];
                return;
            }
            app.ui.AppLoader.message = fieldIds[app.ui.AppLoader.errorSlot];
        }
    }
}
