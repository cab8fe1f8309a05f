/*
 * Loads a coded record list from a result file into fixed slot arrays and shared lookup maps, then
 * formats and range-checks those slots for display. parseCodes must run first: it fills the id,
 * label, size, bound and key arrays and registers names in AppLoader.indexMap. buildCodes then
 * reads the labels and bounds to turn outputCell1..10 into outputCell11..20. All state is static,
 * here and in AppLoader, so the class holds one loaded set at a time, identified by currentKey.
 */
package app.ui;

public final class CodeParser
{
    /**
     * Sizes the per-slot arrays below; buildCodes addresses slots 0 to 9 by fixed index, so the
     * arrays must hold at least ten.
     */
    private static int slotCount = 10;
    private static String code;
    private static String name;
    private static String title;
    private static String owner;
    static String[] itemIds = new String[10];
    static String[] itemLabels = new String[slotCount];
    static int[] itemSizes = new int[slotCount];
    private static int[] itemMin = new int[slotCount];
    private static int[] itemMax = new int[slotCount];
    private static String[] itemKeysA = new String[slotCount];
    private static String[] itemKeysB = new String[slotCount];
    private static String[] itemKeysC = new String[slotCount];
    static String footer;
    static String outputCell1;
    static String outputCell2;
    static String outputCell3;
    static String outputCell4;
    static String outputCell5;
    static String outputCell6;
    static String outputCell7;
    static String outputCell8;
    static String outputCell9;
    static String outputCell10;
    static String outputCell11;
    static String outputCell12;
    static String outputCell13;
    static String outputCell14;
    static String outputCell15;
    static String outputCell16;
    static String outputCell17;
    static String outputCell18;
    static String outputCell19;
    static String outputCell20;
    /**
     * Key of the set now held; parseCodes compares against it to skip a reload.
     */
    static String currentKey;
    /**
     * Result field of the held set, put back into AppLoader.lastResult when a reload is skipped.
     */
    private static String defaultKey;

    /**
     * Returns "pp04already" when the key is already held and no reload is forced, "error" when a
     * load raises the error count, else "pp04b". Labels and min/max bounds come from the
     * alternate-variant file unless variantCode is the alternate itself; ids, sizes and keys
     * always come from the primary file.
     */
    static String parseCodes(String input, String key, String prefix, String variantCode)
    {
        boolean conditionA = !app.ui.AppLoader.forceReload && currentKey.equals(key);
        if (conditionA) {
            app.ui.AppLoader.lastResult = defaultKey;
            return "pp04already";
        }
        String content = app.ui.ResultFileLocator.findResultFile(key, prefix, variantCode);
        if (app.ui.AppLoader.errorCount > 0)
            return "error";
        int localIndex = 0;
        String adjustedContent;
        // Here the second string is a single field that is never indexed, and localIndex 1 routes
        // every label and bound read to parts instead.
        if (variantCode.equals(app.ui.AppLoader.alternateCode)) {
            localIndex = 1;
            adjustedContent = "x" + ";";
        } else {
            adjustedContent = app.ui.ResultFileLocator.findResultFile(key, prefix, app.ui.AppLoader.alternateCode);
            if (app.ui.AppLoader.errorCount > 0)
                return "error";
        }
        // Set only after both loads passed, so a failed load keeps the previous key and the next
        // call retries.
        currentKey = key;
        String[] parts = content.split(";");
        String[] adjustedParts = adjustedContent.split(";");
        String prefixKey = "pcod";
        code = parts[0];
        name = parts[app.ui.AppLoader.nameField];
        title = parts[app.ui.AppLoader.labelField];
        owner = parts[app.ui.AppLoader.hintField];
        // Title and owner are published under the group "pcod", and the code, the name, "pco" and
        // "pc" all map back to that group.
        app.ui.AppLoader.valueMap.put(prefixKey, title);
        app.ui.AppLoader.extraMap.put(prefixKey, owner);
        app.ui.AppLoader.lastResult = parts[app.ui.AppLoader.resultField];
        defaultKey = parts[app.ui.AppLoader.resultField];
        footer = parts[app.ui.AppLoader.footerField];
        app.ui.AppLoader.indexMap.put(code, prefixKey);
        app.ui.AppLoader.indexMap.put(name, prefixKey);
        app.ui.AppLoader.indexMap.put(prefixKey.substring(0, 3), prefixKey);
        app.ui.AppLoader.indexMap.put(prefixKey.substring(0, 2), prefixKey);
        int length = parts.length;
        int index = 0;
        int adjustedIndex = 0;
        // Record n starts at idOffset + n*recordStride, so with a stride of 8 the third record's
        // id is at idOffset+16. The loop ends once a record's id position reaches the end of
        // parts.
        for (int position = app.ui.AppLoader.idOffset; position < length; position += app.ui.AppLoader.recordStride, ++index) {
            itemIds[index] = parts[app.ui.AppLoader.idOffset + adjustedIndex];
            PrefixIndex.indexByPrefix(itemIds[index], prefixKey);
            if (localIndex == 1) {
                itemLabels[index] = parts[app.ui.AppLoader.labelOffset + adjustedIndex];
                itemMin[index] = Integer.parseInt(parts[app.ui.AppLoader.minOffset + adjustedIndex]);
                itemMax[index] = Integer.parseInt(parts[app.ui.AppLoader.maxOffset + adjustedIndex]);
            } else {
                itemLabels[index] = adjustedParts[app.ui.AppLoader.labelOffset + adjustedIndex];
                itemMin[index] = Integer.parseInt(adjustedParts[app.ui.AppLoader.minOffset + adjustedIndex]);
                itemMax[index] = Integer.parseInt(adjustedParts[app.ui.AppLoader.maxOffset + adjustedIndex]);
            }
            itemSizes[index] = Integer.parseInt(parts[app.ui.AppLoader.sizeOffset + adjustedIndex]);
            // Each non-empty key A, B or C maps in indexMap to the slot number as a decimal
            // string, e.g. "3" for the fourth record.
            if (parts[app.ui.AppLoader.keyAOffset + adjustedIndex].length() > 0) {
                String cursorVar = "" + index;
                app.ui.AppLoader.indexMap.put(parts[app.ui.AppLoader.keyAOffset + adjustedIndex], cursorVar);
                itemKeysA[index] = parts[app.ui.AppLoader.keyAOffset + adjustedIndex];
            }
            if (parts[app.ui.AppLoader.keyBOffset + adjustedIndex].length() > 0) {
                String cursorVar = "" + index;
                app.ui.AppLoader.indexMap.put(parts[app.ui.AppLoader.keyBOffset + adjustedIndex], cursorVar);
                itemKeysB[index] = parts[app.ui.AppLoader.keyBOffset + adjustedIndex];
            }
            if (parts[app.ui.AppLoader.keyCOffset + adjustedIndex].length() > 0) {
                String cursorVar = "" + index;
                app.ui.AppLoader.indexMap.put(parts[app.ui.AppLoader.keyCOffset + adjustedIndex], cursorVar);
                itemKeysC[index] = parts[app.ui.AppLoader.keyCOffset + adjustedIndex];
            }
            adjustedIndex = app.ui.AppLoader.recordStride * (index + 1);
        }
        return "pp04b";
    }

    /**
     * Formats the ten cells, range-checks slots 2 to 9 and sets AppLoader.message. The guard
     * returns early only when forceRefresh is 0 and specialMode is 1.
     */
    static void buildCodes()
    {
        boolean isNotForceRefresh = app.ui.AppLoader.forceRefresh != 0;
        boolean isSpecialOneFromRight = app.ui.AppLoader.specialMode == 1;
        boolean condition = isNotForceRefresh || !isSpecialOneFromRight;
        if (!condition)
            return;
        // outputCellN is formatted with slot N-1's label and written to outputCell(N+10):
        // outputCell1 becomes outputCell11.
        outputCell11 = app.ui.FieldFormatter.format(itemLabels[0], 0, outputCell1);
        outputCell12 = app.ui.FieldFormatter.format(itemLabels[1], 1, outputCell2);
        outputCell13 = app.ui.FieldFormatter.format(itemLabels[2], 2, outputCell3);
        outputCell14 = app.ui.FieldFormatter.format(itemLabels[3], 3, outputCell4);
        outputCell15 = app.ui.FieldFormatter.format(itemLabels[4], 4, outputCell5);
        outputCell16 = app.ui.FieldFormatter.format(itemLabels[5], 5, outputCell6);
        outputCell17 = app.ui.FieldFormatter.format(itemLabels[6], 6, outputCell7);
        outputCell18 = app.ui.FieldFormatter.format(itemLabels[7], 7, outputCell8);
        outputCell19 = app.ui.FieldFormatter.format(itemLabels[8], 8, outputCell9);
        outputCell20 = app.ui.FieldFormatter.format(itemLabels[9], 9, outputCell10);

        // Slots 0 and 1 are formatted above but never range-checked.
        CellValidator.validate(itemLabels[2], 2, outputCell3, itemMin[2], itemMax[2]);
        CellValidator.validate(itemLabels[3], 3, outputCell4, itemMin[3], itemMax[3]);
        CellValidator.validate(itemLabels[4], 4, outputCell5, itemMin[4], itemMax[4]);
        CellValidator.validate(itemLabels[5], 5, outputCell6, itemMin[5], itemMax[5]);
        CellValidator.validate(itemLabels[6], 6, outputCell7, itemMin[6], itemMax[6]);
        CellValidator.validate(itemLabels[7], 7, outputCell8, itemMin[7], itemMax[7]);
        CellValidator.validate(itemLabels[8], 8, outputCell9, itemMin[8], itemMax[8]);
        CellValidator.validate(itemLabels[9], 9, outputCell10, itemMin[9], itemMax[9]);

        // errorCount is not cleared in this method, so a non-zero count from any earlier step
        // names the id in errorSlot.
        boolean hasErrors = app.ui.AppLoader.errorCount != 0;
        if (hasErrors) {
            app.ui.AppLoader.message = itemIds[app.ui.AppLoader.errorSlot];
        } else {
            app.ui.AppLoader.message = " ";
        }
    }
}
