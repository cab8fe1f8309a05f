package app.ui;

/**
 * ReferenceCache — loads, parses and formats the reference record ("refe").
 */
public final class ReferenceCache {

    /** Slot names parsed from the reference record. */
    static String[] slotIds = new String[13];

    /** Slot values, taken from the default-code record unless the requested code is the default. */
    static String[] slotValues = new String[13];

    /** Count field of each slot. */
    static int[] slotCounts = new int[13];

    /** Row field of each slot. */
    private static int[] slotRows = new int[13];

    /** Column field of each slot. */
    private static int[] slotCols = new int[13];

    /** First cross-reference key per slot. */
    private static String[] firstSlotKeys = new String[13];

    /** Second cross-reference key per slot. */
    private static String[] secondSlotKeys = new String[13];

    /** Third cross-reference key per slot. */
    private static String[] thirdSlotKeys = new String[13];

    // Item fields of the loaded reference line
    static String itemKey;
    static String itemCode;
    static String itemText;
    static String itemGroup;
    static String itemFlag;
    static String itemLevel;
    static String itemTag;
    static String itemStyle;
    static String itemHint;
    static String itemMode;
    static String itemScope;
    static String itemOwner;
    static String itemSuffix;

    // Header fields of the loaded reference record
    private static String refKey;
    private static String refAlias;
    private static String refValue;
    private static String refHint;
    // Formatted slot lines, set by renderSlots.
    static String titleLine;
    static String menuLine;
    static String formLine;
    static String pageLine;
    static String noteLine;
    static String flagLine;
    static String typeLine;
    static String styleLine;
    static String hintLine;
    static String modeLine;
    static String scopeLine;
    static String ownerLine;
    static String suffixLine;
    static String lastRequest;
    private static String lastRefValue;

    /**
     * Resets the load state and reads the reference line: from
     * AppLoader.pendingBody while retrying, otherwise from the local file or
     * the URL, and stores its 13 item fields.
     *
     * @param base first part of the file name
     * @param name second part of the file name
     * @param variant third part of the file name
     * @param code fourth part of the file name
     * @return {@code "pp04b"} on success, {@code " "} if nothing was read
     */
    static String loadItems(String base , String name , String variant , String code ){
        // Every load starts from a clean status and empty fields, so a failed read leaves no
        // values from the previous item.
        AppLoader.statusText = "";
        AppLoader.currentIndex = 0;
        AppLoader.errorCount = 0;
        AppLoader.resultCount = 0;
        AppLoader.markIndex = 0;
        AppLoader.hiddenCount = 0;
        AppLoader.infoText = " ";
        AppLoader.cacheMode = 0;
        AppLoader.pendingCount = 0;
        AppLoader.changedOn = false;
        AppLoader.validatedMode = 0;
        itemKey = "";
        itemCode = "";
        itemText = "";
        itemGroup = "";
        itemFlag = "";
        itemLevel = "";
        itemTag = "";
        itemStyle = "";
        itemHint = "";
        itemMode = "";
        itemScope = "";
        itemOwner = "";
        itemSuffix = "";
        titleLine = "";
        menuLine = "";
        formLine = "";
        pageLine = "";
        noteLine = "";
        flagLine = "";
        typeLine = "";
        styleLine = "";
        hintLine = "";
        modeLine = "";
        scopeLine = "";
        ownerLine = "";
        suffixLine = "";
        String tempLine = "";
        String filename;

        // While retrying, the body already held in AppLoader.pendingBody is used, and no file or
        // URL is read.
        if (AppLoader.retrying){
            tempLine = AppLoader.pendingBody;
        } else {
            filename = base + name + variant + code + ".txt";
            if (AppLoader.localMode){
                tempLine = FirstLineReader.readFirstLineConverted(AppLoader.diaBinDir , filename);
            }
            if (! AppLoader.localMode) {
                int count = 0;
                // Retry until a line arrives or the connection check gives up
                do {
                    // "ZZ" is the no-line marker. The loop repeats until a real line arrives, the
                    // connection check ends it, or the user chooses to exit.
                    tempLine = UrlFirstLineReader.fetchFirstLine (AppLoader.diaPath , filename );
                    if (tempLine.equals("ZZ")) {
                        boolean retry = ConnectionCheck.checkConnection();
                        if (retry) {
                            tempLine = "ZZ";
                            // The marker is kept so the check after the loop returns " ".
                            break;
                        } else {
                            int reply = ExitPromptDialog.askExitConfirm("cdia rec");
                            if (reply == 1) {
                                // A reply of 1 ends the whole program. Any other reply fetches
                                // again.
                                System.exit(0);
                            }
                        }
                    }
                } while (tempLine.equals("ZZ"));
            }
        }
        if (tempLine.equals("ZZ")){
            return " ";
        }

        // The line needs at least 13 fields, or the assignments below throw.
        String[] tempSplit = tempLine.split(";");
        itemKey = tempSplit[0];
        itemCode = tempSplit[1];
        itemText = tempSplit[2];
        itemGroup = tempSplit[3];
        itemFlag = tempSplit[4];
        itemLevel = tempSplit[5];
        itemTag = tempSplit[6];
        itemStyle = tempSplit[7];
        itemHint = tempSplit[8];
        itemMode = tempSplit[9];
        itemScope = tempSplit[10];
        itemOwner = tempSplit[11];
        itemSuffix = tempSplit[12];

        return "pp04b";
    }

    /**
     * Reads the reference record, fills the slot arrays and registers the
     * record's keys in AppLoader.keyToTag.
     *
     * @param base not used
     * @param name record name passed to ResultFileLocator
     * @param variant passed to ResultFileLocator
     * @param code passed to ResultFileLocator
     * @return {@code "pp04b"} on success, {@code "pp04already"} if already
     *         loaded, {@code "error"} on failure
     */
    static String loadReference(String base , String name , String variant , String code ) {
        // Skip the refetch if the same item is already loaded
        if (! AppLoader.forceReload && lastRequest.equals(name)) {
            // The reference value saved by the earlier load is restored, so callers see the same
            // AppLoader.currentRef as after a full load.
            AppLoader.currentRef = lastRefValue;
            return "pp04already";
        }
        String upper = ResultFileLocator.findResultFile(name , variant , code);
        if (AppLoader.errorCount > 0) return "error";
        // "x;" is only a placeholder. When the code is the default, lowerSplit is never read.
        String lower = "x;";
        // Values, rows and columns come from the default-code record
        boolean isDefaultCode = code.equals ( AppLoader.defaultLanguage );
        // For a non-default code, a second record is fetched. Values, rows and columns come from
        // it, and ids, counts and keys come from the requested record.
        if (isDefaultCode) {
            lower = "x;";
        } else {
            lower = ResultFileLocator.findResultFile(name , variant , AppLoader.defaultLanguage);
        }
        if (AppLoader.errorCount > 0) return "error";

        // Cached for the duplicate-request guard
        lastRequest = name;

        String upperSplit[] = upper.split(";");
        String lowerSplit[] = lower.split(";");
        String tag = "refe";
        refKey = upperSplit[0];
        refAlias = upperSplit[AppLoader.aliasIndex];
        refValue = upperSplit[AppLoader.labelIndex];
        refHint = upperSplit[AppLoader.hintIndex];
        AppLoader.tagLabels.put(tag , refValue);
        AppLoader.tagHints.put(tag , refHint);
        AppLoader.currentRef = upperSplit[AppLoader.refIndex];
        lastRefValue = upperSplit[AppLoader.refIndex];
        AppLoader.keyToTag.put(refKey , tag);
        AppLoader.keyToTag.put(refAlias , tag);
        AppLoader.keyToTag.put(tag.substring(0 , 3) , tag);
        AppLoader.keyToTag.put(tag.substring(0 , 2) , tag);
        int arrSize = upperSplit.length;
        int offSet;
        int index = 0;
        int position;
        // Slot n starts at firstSlotIndex + n * slotStride. Only 13 slot groups fit the arrays.
        for (offSet = 0 , position = AppLoader.firstSlotIndex; position < arrSize; index++ , offSet = index * AppLoader.slotStride , position += AppLoader.slotStride) {
            slotIds[index] = upperSplit[AppLoader.firstSlotIndex + offSet];
            PrefixIndex.indexByPrefix(slotIds[index] , tag);
            if (isDefaultCode) {
                slotValues[index] = upperSplit[AppLoader.slotValueOffset + offSet];
                slotRows[index] = Integer.parseInt(upperSplit[AppLoader.slotRowOffset + offSet]);
                slotCols[index] = Integer.parseInt(upperSplit[AppLoader.slotColOffset + offSet]);
            } else {
                // The default-code record must have at least as many slot groups as the requested
                // one.
                slotValues[index] = lowerSplit[AppLoader.slotValueOffset + offSet];
                slotRows[index] = Integer.parseInt(lowerSplit[AppLoader.slotRowOffset + offSet]);
                slotCols[index] = Integer.parseInt(lowerSplit[AppLoader.slotColOffset + offSet]);
            }
            // Counts are always read from the requested record, even for a non-default code.
            slotCounts[index] = Integer.parseInt(upperSplit[AppLoader.slotCountOffset + offSet]);

            // Cross-reference keys map to the slot index
            if (upperSplit[AppLoader.firstKeyOffset + offSet].length() > 0) {
                // The value is the slot index as decimal text, such as "4", not a record tag, so
                // these keys resolve to a slot of this record.
                String intStr = "" + index;
                AppLoader.keyToTag.put(upperSplit[AppLoader.firstKeyOffset + offSet] , intStr);
                firstSlotKeys[index] = upperSplit[AppLoader.firstKeyOffset + offSet];
            }

            if (upperSplit[AppLoader.secondKeyOffset + offSet].length() > 0) {
                String intStr = "" + index;
                AppLoader.keyToTag.put(upperSplit[AppLoader.secondKeyOffset + offSet] , intStr);
                secondSlotKeys[index] = upperSplit[AppLoader.secondKeyOffset + offSet];
            }

            if (upperSplit[AppLoader.thirdKeyOffset + offSet].length() > 0) {
                String intStr = "" + index;
                AppLoader.keyToTag.put(upperSplit[AppLoader.thirdKeyOffset + offSet] , intStr);
                thirdSlotKeys[index] = upperSplit[AppLoader.thirdKeyOffset + offSet];
            }
            }
        return "pp04b";
    }

    /**
     * Formats the loaded reference into the line fields, refreshes, validates
     * slots 2 to 12 and sets AppLoader.errorText.
     */
    static void renderSlots() {
        // In cache mode 1 nothing is formatted until the record has been validated.
        if (AppLoader.validatedMode == 0 && AppLoader.cacheMode == 1) {
            return;
        }

        int row = 0;

        titleLine = FieldFormatter.format(slotIds[0], slotValues[0], row , itemKey);
        // Slot 1 goes through CellLabeler with AppLoader.labelMode. All other slots use
        // FieldFormatter.
        menuLine = CellLabeler.label(AppLoader.labelMode, slotIds[1], slotValues[1], ++ row , itemCode);
        formLine = FieldFormatter.format(slotIds[2], slotValues[2], ++ row , itemText);
        pageLine = FieldFormatter.format(slotIds[3], slotValues[3], ++ row , itemGroup);
        noteLine = FieldFormatter.format(slotIds[4], slotValues[4], ++ row , itemFlag);
        flagLine = FieldFormatter.format(slotIds[5], slotValues[5], ++ row , itemLevel);
        typeLine = FieldFormatter.format(slotIds[6], slotValues[6], ++ row , itemTag);
        styleLine = FieldFormatter.format(slotIds[7], slotValues[7], ++ row , itemStyle);
        hintLine = FieldFormatter.format(slotIds[8], slotValues[8], ++ row , itemHint);
        modeLine = FieldFormatter.format(slotIds[9], slotValues[9], ++ row , itemMode);
        scopeLine = FieldFormatter.format(slotIds[10], slotValues[10], ++ row , itemScope);
        ownerLine = FieldFormatter.format(slotIds[11], slotValues[11], ++ row , itemOwner);
        suffixLine = FieldFormatter.format(slotIds[12], slotValues[12], ++ row , itemSuffix);

        // Refresh runs after every line is formatted and before validation.
        StatusUpdater.updateStatus();

        // Validation starts at slot 2, so the title and menu slots are never checked. row is also
        // the array index for slotRows and slotCols.
        row = 2;
        CellValidator.validate(slotValues[2], row , itemText, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[3], ++ row , itemGroup, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[4], ++ row , itemFlag, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[5], ++ row , itemLevel, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[6], ++ row , itemTag, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[7], ++ row , itemStyle, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[8], ++ row , itemHint, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[9], ++ row , itemMode, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[10], ++ row , itemScope, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[11], ++ row , itemOwner, slotRows[row] , slotCols[row]);
        CellValidator.validate(slotValues[12], ++ row , itemSuffix, slotRows[row] , slotCols[row]);

        // AppLoader.errorIndex picks the slot id reported as the error text, and " " means no
        // error.
        if (AppLoader.errorCount != 0) {
            AppLoader.errorText = slotIds[AppLoader.errorIndex];
        } else {
            AppLoader.errorText = " ";
        }
    }
}
