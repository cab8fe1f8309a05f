/*
 * Reads one semicolon-separated record into the 16 slot specs, reads the "conb" layout record into
 * per-item arrays and AppLoader's shared lookup tables, then formats and validates each slot. All
 * state is static and shared with AppLoader. parseSpec blanks the specs and resets AppLoader's
 * counters. loadSpec fills item names, codes, bounds and tokens. resolveSlots works from whatever
 * those two calls last left in place.
 */
package app.ui;

/**
 * Conexiunea "conb": citeste specificatia celor 16 sloturi, indexeaza articolele
 * si calculeaza rezultatele fiecarui slot.
 */
public final class ConnB {

    private static String headerToken;
    private static String nameToken;
    private static String valueToken;
    private static String extraToken;
    static String pathTag;
    static String[] itemNames          = new String[16];
    static String[] itemCodes          = new String[16];
    /**
     * itemTypes is the same array object as itemCodes, so a write through either name shows
     * through the other.
     */
    static String[] itemTypes = itemCodes;
    static int[]    itemLengths         = new int[16];
    private static int[] itemLow       = new int[16];
    private static int[] itemHigh      = new int[16];
    private static String[] itemAltA   = new String[16];
    private static String[] itemAltB   = new String[16];
    static String[] itemTags           = new String[16];
    static String slotSpec0, slotSpec1, slotSpec2, slotSpec3, slotSpec4, slotSpec5, slotSpec6, slotSpec7;
    static String slotSpec8, slotSpec9, slotSpec10, slotSpec11, slotSpec12, slotSpec13, slotSpec14, slotSpec15;
    static String currentValue0, currentValue1, slotResult2, slotResult3, slotResult4, slotResult5, slotResult6, slotResult7;
    static String slotResult8, slotResult9, slotResult10, slotResult11, slotResult12, slotResult13, slotResult14, slotResult15;
    static String lastSource;
    private static String pendingResult;

    /**
     * Returns " " for a "ZZ" record and "pp04b" on every other path that reaches the end.
     */
    static String parseSpec(String groupA, String seriesA, String groupB, String seriesB, String consDate) {
        // The empty status text also becomes the blank value for slots 0..15.
        String row = AppLoader.statusText = "";
        // Starts a fresh pass over the shared counters that resolveSlots reads later; with
        // skipMode and resetFlag both 0, the "N" shortcut in resolveSlots is skipped unless
        // skipMode becomes 1 in between.
        AppLoader.lineIndex = 0;
        AppLoader.errorCount = 0;
        AppLoader.pendingCount = 0;
        AppLoader.scanIndex = 0;
        AppLoader.markIndex = 0;
        AppLoader.markText = " ";
        AppLoader.skipMode = 0;
        AppLoader.sentCount = 0;
        AppLoader.hasPending = false;
        AppLoader.resetFlag = 0;
        // Blanking every spec first keeps values of the previous record out of slots that a "ZZ"
        // or short record does not fill.
        slotSpec0 = row;
        slotSpec1 = row;
        slotSpec2 = row;
        slotSpec3 = row;
        slotSpec4 = row;
        slotSpec5 = row;
        slotSpec6 = row;
        slotSpec7 = row;
        slotSpec8 = row;
        slotSpec9 = row;
        slotSpec10 = row;
        slotSpec11 = row;
        slotSpec12 = row;
        slotSpec13 = row;
        slotSpec14 = row;
        slotSpec15 = row;
        // Only results 2..15 are blanked; currentValue0 and currentValue1 keep their last values
        // until resolveSlots recomputes them.
        slotResult2 = row;
        slotResult3 = row;
        slotResult4 = row;
        slotResult5 = row;
        slotResult6 = row;
        slotResult7 = row;
        slotResult8 = row;
        slotResult9 = row;
        slotResult10 = row;
        slotResult11 = row;
        slotResult12 = row;
        slotResult13 = row;
        slotResult14 = row;
        slotResult15 = row;
        String row0;
        if (AppLoader.retrying) {
            row0 = AppLoader.pendingBody;
        } else {
            row0 = ConsRecordLoader.loadConsRecord(groupA, seriesA, groupB, seriesB, consDate);
        }
        if (row0.equals("ZZ")) {
            return " ";
        }
        // String.split drops trailing empty fields, so "d;a;b;;" yields three parts and a record
        // whose last fields are empty is treated as short.
        String[] parts = row0.split(";");
        try {
            slotSpec0 = DateFromDb.fromDbDate(parts[0]);
            slotSpec1 = parts[1];
            slotSpec2 = parts[2];
            slotSpec3 = parts[3];
            slotSpec4 = parts[4];
            slotSpec5 = parts[5];
            slotSpec6 = parts[6];
            slotSpec7 = parts[7];
            slotSpec8 = parts[8];
            slotSpec9 = parts[9];
            slotSpec10 = parts[10];
            slotSpec11 = parts[11];
            slotSpec12 = parts[12];
            slotSpec13 = parts[13];
            slotSpec14 = parts[14];
            slotSpec15 = parts[15];
            // A full record has at least 17 fields, with field 0 a database date and field 16
            // beginning with "x"; any other marker shows "Error a cind".
            if (!parts[16].startsWith("x")) {
                HtmlExitDialog.showExit("Error a cind");
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
            // With fewer than 17 parts, reading the first missing index throws; specs set before
            // it keep their new values and later ones stay blank.
            HtmlExitDialog.showExit("Error P2");
        }
        return "pp04b";
    }

    /**
     * Returns "pp04already" on a cache hit, "error" when errorCount is above 0 after a lookup,
     * otherwise "pp04b" once every item is indexed.
     */
    static String loadSpec(String pageId, String deptId, String outcome, String formX9) {
        boolean flag = false;
        // Only deptId is compared, so while forceReload is false a repeat call for the same
        // department takes this path for any outcome and formX9.
        if (!AppLoader.forceReload && lastSource.equals(deptId)) {
            AppLoader.resultFile = pendingResult;
            return "pp04already";
        }
        String path1 = ResultFileLocator.findResultFile(deptId, outcome, formX9);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String path2;
        // For the default spec, path2 is set to "x;", which is not indexed, and flag makes codes
        // and bounds come from path1; otherwise they come from the default spec's record.
        if (formX9.equals(AppLoader.defaultSpec)) {
            path2 = "x;";
            flag = true;
        } else {
            path2 = ResultFileLocator.findResultFile(deptId, outcome, AppLoader.defaultSpec);
        }
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        // Set only after both lookups pass, so a failed load is not reused by the cache check.
        lastSource = deptId;
        String[] parts1 = path1.split(";");
        String[] parts2 = path2.split(";");
        String service = "conb";
        headerToken = parts1[0];
        nameToken = parts1[AppLoader.nameTokenIndex];
        valueToken = parts1[AppLoader.valueTokenIndex];
        extraToken = parts1[AppLoader.extraTokenIndex];
        AppLoader.serviceNames.put(service, valueToken);
        AppLoader.serviceCodes.put(service, extraToken);
        // The same field goes to pendingResult so the cache path can restore AppLoader.resultFile.
        AppLoader.resultFile = parts1[AppLoader.resultFileIndex];
        pendingResult = parts1[AppLoader.resultFileIndex];
        pathTag = parts1[AppLoader.pathTagIndex];
        AppLoader.tokenIndexTable.put(headerToken, service);
        AppLoader.tokenIndexTable.put(nameToken, service);
        // "conb".substring(0, 3) is "con" and substring(0, 2) is "co"; ConnC and ConnD write the
        // same two keys, so the connection loaded last owns them.
        AppLoader.tokenIndexTable.put(service.substring(0, 3), service);
        AppLoader.tokenIndexTable.put(service.substring(0, 2), service);
        // Item j's fields start at offset k = itemStride * j, and ii tracks itemNameOffset + k, so
        // the loop stops once the next name field would lie past the record. Every other offset of
        // an item must also be in range, and the arrays hold 16 entries, so a layout may list at
        // most 16 items.
        int limit = parts1.length;
        int j = 0;
        int k = 0;
        // fiecare articol ocupa itemStride campuri consecutive
        for (int ii = AppLoader.itemNameOffset; ii < limit; ii += AppLoader.itemStride) {
            itemNames[j] = parts1[AppLoader.itemNameOffset + k];
            String item = itemNames[j];
            Object flagX = null;
            PrefixIndex.indexByPrefix(item, service);
            if (flag == true) {
                itemCodes[j] = parts1[AppLoader.itemCodeOffset + k];
                // Bounds and lengths must be decimal integers; Integer.parseInt throws
                // NumberFormatException otherwise, and nothing here catches it.
                itemLow[j] = Integer.parseInt(parts1[AppLoader.itemLowOffset + k]);
                itemHigh[j] = Integer.parseInt(parts1[AppLoader.itemHighOffset + k]);
            } else {
                itemCodes[j] = parts2[AppLoader.itemCodeOffset + k];
                itemLow[j] = Integer.parseInt(parts2[AppLoader.itemLowOffset + k]);
                itemHigh[j] = Integer.parseInt(parts2[AppLoader.itemHighOffset + k]);
            }
            itemLengths[j] = Integer.parseInt(parts1[AppLoader.itemCountOffset + k]);
            String token;
            // A non-empty alternate token or tag maps to the item index as a decimal string, e.g.
            // "3" for the fourth item; an empty one leaves the array entry from an earlier load.
            if ((token = parts1[AppLoader.itemAltAOffset + k]).length() > 0) {
                AppLoader.tokenIndexTable.put(parts1[AppLoader.itemAltAOffset + k], "" + j);
                itemAltA[j] = token;
            }
            if ((token = parts1[AppLoader.itemAltBOffset + k]).length() > 0) {
                AppLoader.tokenIndexTable.put(parts1[AppLoader.itemAltBOffset + k], "" + j);
                itemAltB[j] = token;
            }
            if ((token = parts1[AppLoader.itemTagOffset + k]).length() > 0) {
                AppLoader.tokenIndexTable.put(parts1[AppLoader.itemTagOffset + k], "" + j);
                itemTags[j] = token;
            }
            k = AppLoader.itemStride * ++j;
        }
        return "pp04b";
    }

    /**
     * Either marks slots 6, 7, 8, 11, 12 and 13 as "N" and leaves every other slot as it was, or
     * formats all 16 slots, validates slots 2..15 and sets AppLoader.displayValue.
     */
    static void resolveSlots() {
        if (AppLoader.resetFlag == 0 && AppLoader.skipMode == 1) {
            slotResult6 = "N";
            slotResult7 = "N";
            slotResult8 = "N";
            slotResult11 = "N";
            slotResult12 = "N";
            slotResult13 = "N";
        } else {
            currentValue0 = FieldFormatter.format(itemNames[0], itemCodes[0], 0, slotSpec0);
            // Slot 1 alone goes through CellLabeler with AppLoader.table011a; slot 0 and slots
            // 2..15 go through FieldFormatter with name, code, index and spec.
            currentValue1 = CellLabeler.label(AppLoader.table011a, itemNames[1], itemCodes[1], 1, slotSpec1);
            slotResult2 = FieldFormatter.format(itemNames[2], itemCodes[2], 2, slotSpec2);
            slotResult3 = FieldFormatter.format(itemNames[3], itemCodes[3], 3, slotSpec3);
            slotResult4 = FieldFormatter.format(itemNames[4], itemCodes[4], 4, slotSpec4);
            slotResult5 = FieldFormatter.format(itemNames[5], itemCodes[5], 5, slotSpec5);
            slotResult6 = FieldFormatter.format(itemNames[6], itemCodes[6], 6, slotSpec6);
            slotResult7 = FieldFormatter.format(itemNames[7], itemCodes[7], 7, slotSpec7);
            slotResult8 = FieldFormatter.format(itemNames[8], itemCodes[8], 8, slotSpec8);
            slotResult9 = FieldFormatter.format(itemNames[9], itemCodes[9], 9, slotSpec9);
            slotResult10 = FieldFormatter.format(itemNames[10], itemCodes[10], 10, slotSpec10);
            slotResult11 = FieldFormatter.format(itemNames[11], itemCodes[11], 11, slotSpec11);
            slotResult12 = FieldFormatter.format(itemNames[12], itemCodes[12], 12, slotSpec12);
            slotResult13 = FieldFormatter.format(itemNames[13], itemCodes[13], 13, slotSpec13);
            slotResult14 = FieldFormatter.format(itemNames[14], itemCodes[14], 14, slotSpec14);
            slotResult15 = FieldFormatter.format(itemNames[15], itemCodes[15], 15, slotSpec15);
            // Validation runs after all results are formatted and checks each spec value against
            // its item's code and bounds; slots 0 and 1 are not checked.
            CellValidator.validate(itemCodes[2], 2, slotSpec2, itemLow[2], itemHigh[2]);
            CellValidator.validate(itemCodes[3], 3, slotSpec3, itemLow[3], itemHigh[3]);
            CellValidator.validate(itemCodes[4], 4, slotSpec4, itemLow[4], itemHigh[4]);
            CellValidator.validate(itemCodes[5], 5, slotSpec5, itemLow[5], itemHigh[5]);
            CellValidator.validate(itemCodes[6], 6, slotSpec6, itemLow[6], itemHigh[6]);
            CellValidator.validate(itemCodes[7], 7, slotSpec7, itemLow[7], itemHigh[7]);
            CellValidator.validate(itemCodes[8], 8, slotSpec8, itemLow[8], itemHigh[8]);
            CellValidator.validate(itemCodes[9], 9, slotSpec9, itemLow[9], itemHigh[9]);
            CellValidator.validate(itemCodes[10], 10, slotSpec10, itemLow[10], itemHigh[10]);
            CellValidator.validate(itemCodes[11], 11, slotSpec11, itemLow[11], itemHigh[11]);
            CellValidator.validate(itemCodes[12], 12, slotSpec12, itemLow[12], itemHigh[12]);
            CellValidator.validate(itemCodes[13], 13, slotSpec13, itemLow[13], itemHigh[13]);
            CellValidator.validate(itemCodes[14], 14, slotSpec14, itemLow[14], itemHigh[14]);
            CellValidator.validate(itemCodes[15], 15, slotSpec15, itemLow[15], itemHigh[15]);
            // A nonzero errorCount shows the name of the item at AppLoader.errorIndex, which must
            // lie in 0..15; otherwise the display becomes a single space.
            if (AppLoader.errorCount != 0) {
                AppLoader.displayValue = itemNames[AppLoader.errorIndex];
            } else {
                AppLoader.displayValue = " ";
            }
        }
    }
}
