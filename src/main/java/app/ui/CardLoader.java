/*
 * Loads one card record into shared static state, and turns that record into checked display
 * values. loadCardEntries splits a semicolon-separated layout record into per-slot arrays and maps
 * its keys and aliases in AppLoader.keyMap. applyCardReply settles the lock, gets the reply text
 * and fills fieldZero to fieldFifteen. computeCardValues formats each field using its slot's name
 * and type, checks ranges and cross-checks slots 10 and 11. It reads arrays set by loadCardEntries
 * and fields set by applyCardReply, so both must have run for the same record; all state is static
 * and shared with AppLoader.
 */
package app.ui;

public final class CardLoader {

    /**
     * primaryKey, secondaryKey, valueA and valueB hold header fields of the last layout record;
     * both keys map to "iden" in keyMap, and valueA and valueB also go into valueMapA and
     * valueMapB under "iden".
     */
    private static String primaryKey;

    private static String secondaryKey;

    private static String valueA;

    private static String valueB;

    /**
     * Header field at AppLoader.headerExtraIndex of the last layout record loaded by
     * loadCardEntries.
     */
    static String currentName;

    /** The title table's rows ("code - title"), which the card's title list lists. */
    static String[] titleRows = new String[0];

    /**
     * Per-slot arrays indexed by slot number and filled by loadCardEntries; 17 entries, so a
     * layout with an 18th slot throws ArrayIndexOutOfBoundsException in the loop.
     */
    static String[] slotNames = new String[17];

    /**
     * Taken from the requested record when the variant equals AppLoader.fallbackKey, otherwise
     * from the fallback record at the same offsets.
     */
    static String[] slotTypes = new String[17];

    /**
     * Always read from the requested record, whichever record supplies the types and bounds.
     */
    static int[] slotCounts = new int[17];

    /**
     * Lower and upper bounds that computeCardValues passes to CellValidator.validate for each
     * checked slot.
     */
    private static int[] slotMinValues = new int[17];

    private static int[] slotMaxValues = new int[17];

    /**
     * Alias texts per slot, written only when non-empty, so a slot with an empty alias keeps the
     * text from an earlier load.
     */
    static String[] slotLabelsA = new String[17];

    static String[] slotLabelsB = new String[17];

    static String[] slotExtras = new String[17];

    /**
     * fieldZero to fieldFifteen are reply parts 0 to 15 from applyCardReply; parts 0 and 4 go
     * through DateFromDb.fromDbDate, the others stay as raw text.
     */
    static String fieldZero;

    static String fieldOne;

    static String fieldTwo;

    static String fieldThree;

    static String fieldFour;

    static String fieldFive;

    static String fieldSix;

    static String fieldSeven;

    static String fieldEight;

    static String fieldNine;

    static String fieldTen;

    static String fieldEleven;

    static String fieldTwelve;

    static String fieldThirteen;

    static String fieldFourteen;

    static String fieldFifteen;

    /**
     * Formatted results of computeCardValues, one per field with the same number; slots 10 and 11
     * are compared after formatting.
     */
    static String valueZero;

    static String valueOne;

    static String valueTwo;

    static String valueThree;

    static String valueFour;

    static String valueFive;

    static String valueSix;

    static String valueSeven;

    static String valueEight;

    static String valueNine;

    static String valueTen;

    static String valueEleven;

    static String valueTwelve;

    static String valueThirteen;

    static String valueFourteen;

    static String valueFifteen;

    static String lastSelection;

    /**
     * Set to fieldFour after a successful apply, and cleared to "" when sending is blocked or the
     * record is missing but marked already on file.
     */
    static String displayName = "";

    /**
     * Name of the last successful loadCardEntries; null until the first load, so the first call
     * never short-circuits.
     */
    static String lastRequestedName;

    /**
     * Result code of that same load, restored into AppLoader.resultCode when the load is skipped
     * as "pp04already".
     */
    static String lastRequestedSlot;

    /**
     * Returns " " if the lock step leaves sendState nonzero, "a" or a "zz" message when the record
     * is missing or already on file, and "pp04b" after the fields are filled and the card is
     * marked active.
     */
    static String applyCardReply(String request, String name, String section, String folder, String lockFile) {
        StateReset.resetState();
        String lock = lockFile;
        String folderArg = folder;
        String nameArg = name;
        // The user or owner changed since the lock was last written: the old lock is saved and the
        // current user tries to take it.
        if (!AppLoader.currentUser.equals(AppLoader.lastUser) || !AppLoader.ownerName.equals(AppLoader.lastOwner)) {
            LockFileSaver.saveLock(AppLoader.lastOwner, AppLoader.lastUser, lock);
            // A true result from acquireLock is handled as refusal: sendState 2 and error 998 are
            // recorded, and the check at the send-state test returns " ".
            if (LockChecker.acquireLock(nameArg, AppLoader.currentUser, lock)) {
                AppLoader.sendState = 2;
                ErrorRecorder.recordError(AppLoader.lockErrorCode, 998);
            } else {
                AppLoader.lastLocked = AppLoader.currentUser;
                AppLoader.sendState = 0;
                // lastOwner and lastUser advance only when writeLocks is set; without it, the next
                // call sees the same change and repeats this branch.
                if (AppLoader.writeLocks) {
                    LockFileWriter.writeLock(nameArg, folderArg, lock);
                    AppLoader.lastOwner = AppLoader.ownerName;
                    AppLoader.lastUser = AppLoader.currentUser;
                }
            }
        } else if (AppLoader.writeLocks)
            AppLoader.sendState = 0;
        else {
            // Same user and owner without writeLocks: the lock is saved again on every call, and
            // sending still goes ahead.
            LockFileSaver.saveLock(AppLoader.lastOwner, AppLoader.lastUser, lock);
            AppLoader.sendState = 0;
        }
        // Any nonzero send state stops here, before fetching, and clears the displayed name.
        if (AppLoader.sendState != 0) {
            displayName = "";
            return " ";
        }
        // Cleared before the fetch, so a 1 afterwards can only come from this request's fetch; the
        // retry path reuses pendingBody and leaves it 0.
        AppLoader.fileMissing = 0;
        String reply = "";
        // On a retry the body already received is reused instead of asking ScreenInfoFetcher
        // again.
        if (AppLoader.retrying) {
            reply = AppLoader.pendingBody;
        } else {
            reply = ScreenInfoFetcher.fetchScreenInfo(request, name, section, folder, lockFile);
        }
        // Missing record: if it is also flagged already on file, "a" is returned quietly;
        // otherwise notFoundCode is recorded with errorDetail.
        if (AppLoader.fileMissing == 1) {
            if (AppLoader.alreadyOnFile == 1) {
                displayName = "";
                return "a";
            }
            ErrorRecorder.recordError(AppLoader.notFoundCode, AppLoader.errorDetail);
            return "zz not on file";
        }
        // A record that exists while alreadyOnFile is 1 is refused with alreadyCode, and the
        // fields are left unchanged.
        if (AppLoader.alreadyOnFile == 1) {
            ErrorRecorder.recordError(AppLoader.alreadyCode, AppLoader.errorDetail);
            return "zz laredy on file";
        }
        // split(";") drops trailing empty strings, so a reply needs at least 18 non-trailing
        // parts; fewer reaches the catch after the earlier fields have already been assigned.
        String[] parts = reply.split(";");
        try {
            fieldZero = DateFromDb.fromDbDate(parts[0]);
            fieldOne = parts[1];
            fieldTwo = parts[2];
            fieldThree = parts[3];
            fieldFour = DateFromDb.fromDbDate(parts[4]);
            fieldFive = parts[5];
            fieldSix = parts[6];
            fieldSeven = parts[7];
            fieldEight = parts[8];
            fieldNine = parts[9];
            fieldTen = parts[10];
            fieldEleven = parts[11];
            fieldTwelve = parts[12];
            fieldThirteen = parts[13];
            fieldFourteen = parts[14];
            fieldFifteen = parts[15];
            // Part 17 must start with "x", otherwise "Error cind" is shown; part 16 is never read.
            if (!parts[17].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            HtmlExitDialog.showExit("Error P2");
        }
        // Looks up fieldOne in the labelOne table before the card is marked active.
        TableLookup2.lookupValue(AppLoader.labelOne, fieldOne);
        displayName = fieldFour;
        // A record is active: the routers compute the card only while these differ from their
        // limits (errCodeC, pageLimit), and clear them when a menu opens.
        AppLoader.activeRecord = AppLoader.pageState = 1;
        return "pp04b";
    }

    /**
     * Returns "pp04already" when the name matches the last one loaded and no reload is forced;
     * before the first load (a guest log-on sets no name) nothing counts as loaded.
     */
    static String loadCardEntries(String request, String name, String folder, String variant) {
        if (!AppLoader.forceReload && lastRequestedName != null && lastRequestedName.equals(name)) {
            AppLoader.resultCode = lastRequestedSlot;
            return "pp04already";
        }
        // findResultFile signals failure through AppLoader.errorCount, so it is checked before
        // anything is stored.
        String record = ResultFileLocator.findResultFile(name, folder, variant);
        if (AppLoader.errorCount > 0)
            return "error";
        boolean sameVariant = false;
        String fallbackRecord = "";
        // When the request is already for the fallback variant, a placeholder "x;" stands in, and
        // types and bounds come from the requested record itself.
        if (variant.equals(AppLoader.fallbackKey)) {
            sameVariant = true;
            fallbackRecord = "x;";
        } else {
            fallbackRecord = ResultFileLocator.findResultFile(name, folder, AppLoader.fallbackKey);
        }
        if (AppLoader.errorCount > 0)
            return "error";
        // Recorded only after both lookups succeed, so a failed load is tried again on the next
        // call rather than reported as "pp04already".
        lastRequestedName = name;
        String[] parts = record.split(";");
        String[] fallbackParts = fallbackRecord.split(";");
        primaryKey = parts[0];
        // Header positions come from AppLoader index constants, which are shared with the other
        // loaders.
        secondaryKey = parts[AppLoader.altKeyIndex];
        valueA = parts[AppLoader.valueAIndex];
        valueB = parts[AppLoader.valueBIndex];
        AppLoader.valueMapA.put("iden", valueA);
        AppLoader.valueMapB.put("iden", valueB);
        AppLoader.resultCode = parts[AppLoader.resultCodeIndex];
        lastRequestedSlot = parts[AppLoader.resultCodeIndex];
        currentName = parts[AppLoader.headerExtraIndex];
        // Both keys, and the prefixes "ide" and "id", all resolve to "iden" in the shared keyMap,
        // replacing any earlier entry for the same text.
        AppLoader.keyMap.put(primaryKey, "iden");
        AppLoader.keyMap.put(secondaryKey, "iden");
        AppLoader.keyMap.put("iden".substring(0, 3), "iden");
        AppLoader.keyMap.put("iden".substring(0, 2), "iden");
        // Counts parts after trailing empties were dropped, so trailing empty fields add no slots.
        int count = parts.length;
        int slot = 0;
        int offset = 0;
        // each slot takes slotStride fields after the header
        for (int position = AppLoader.slotNameOffset; position < count; position += AppLoader.slotStride) {
            // Slot n reads its fields at each offset constant plus slotStride*n; for example, with
            // offset 7 and stride 9, slot 2's name is part 25.
            slotNames[slot] = parts[AppLoader.slotNameOffset + offset];
            PrefixIndex.indexByPrefix(slotNames[slot], "iden");
            // The loop runs while the slot's name position is inside the record, so every other
            // field of that slot must also be present, or indexing throws.
            if (sameVariant == true) {
                slotTypes[slot] = parts[AppLoader.slotTypeOffset + offset];
                slotMinValues[slot] = Integer.parseInt(parts[AppLoader.slotMinOffset + offset]);
                slotMaxValues[slot] = Integer.parseInt(parts[AppLoader.slotMaxOffset + offset]);
            } else {
                slotTypes[slot] = fallbackParts[AppLoader.slotTypeOffset + offset];
                slotMinValues[slot] = Integer.parseInt(fallbackParts[AppLoader.slotMinOffset + offset]);
                slotMaxValues[slot] = Integer.parseInt(fallbackParts[AppLoader.slotMaxOffset + offset]);
            }
            // Counts must be decimal integers; other text throws NumberFormatException out of the
            // load.
            slotCounts[slot] = Integer.parseInt(parts[AppLoader.slotCountOffset + offset]);
            if (parts[AppLoader.aliasAOffset + offset].length() > 0) {
                // An alias maps to its slot number as text, for example slot 3 to "3"; an alias
                // text repeated in a later slot overwrites the earlier mapping.
                String index = "" + slot;
                AppLoader.keyMap.put(parts[AppLoader.aliasAOffset + offset], index);
                slotLabelsA[slot] = parts[AppLoader.aliasAOffset + offset];
            }
            if (parts[AppLoader.aliasBOffset + offset].length() > 0) {
                String index = "" + slot;
                AppLoader.keyMap.put(parts[AppLoader.aliasBOffset + offset], index);
                slotLabelsB[slot] = parts[AppLoader.aliasBOffset + offset];
            }
            if (parts[AppLoader.aliasCOffset + offset].length() > 0) {
                String index = "" + slot;
                AppLoader.keyMap.put(parts[AppLoader.aliasCOffset + offset], index);
                slotExtras[slot] = parts[AppLoader.aliasCOffset + offset];
            }
            slot++;
            offset = AppLoader.slotStride * slot;
        }
        return "pp04b";
    }

    /**
     * buildTitle runs first; fields 1, 10, 11, 12 and 13 are labelled from lookup tables and the
     * rest are formatted by slot name and type.
     */
    static void computeCardValues(String request) {
        TitleBuilder.buildTitle();
        valueZero = FieldFormatter.format(slotNames[0], slotTypes[0], 0, fieldZero);
        // Field 1 is labelled with the same labelOne table that applyCardReply used for its
        // lookup.
        valueOne = CellLabeler.label(AppLoader.labelOne, slotNames[1], slotTypes[1], 1, fieldOne);
        valueTwo = FieldFormatter.format(slotNames[2], slotTypes[2], 2, fieldTwo);
        valueThree = FieldFormatter.format(slotNames[3], slotTypes[3], 3, fieldThree);
        valueFour = FieldFormatter.format(slotNames[4], slotTypes[4], 4, fieldFour);
        valueFive = FieldFormatter.format(slotNames[5], slotTypes[5], 5, fieldFive);
        valueSix = FieldFormatter.format(slotNames[6], slotTypes[6], 6, fieldSix);
        valueSeven = FieldFormatter.format(slotNames[7], slotTypes[7], 7, fieldSeven);
        valueEight = FieldFormatter.format(slotNames[8], slotTypes[8], 8, fieldEight);
        valueNine = FieldFormatter.format(slotNames[9], slotTypes[9], 9, fieldNine);
        valueTen = CellLabeler.label(AppLoader.labelThree, slotNames[10], slotTypes[10], 10, fieldTen);
        valueEleven = CellLabeler.label(AppLoader.table011, slotNames[11], slotTypes[11], 11, fieldEleven);
        valueTwelve = CellLabeler.label(AppLoader.labelFive, slotNames[12], slotTypes[12], 12, fieldTwelve);
        valueThirteen = CellLabeler.label(AppLoader.labelFive, slotNames[13], slotTypes[13], 13, fieldThirteen);
        valueFourteen = FieldFormatter.format(slotTypes[14], slotTypes[14], 14, fieldFourteen);
        valueFifteen = FieldFormatter.format(slotTypes[15], slotTypes[15], 15, fieldFifteen);
        // The "iden" result accepts 1 or 3, records idenError for 2 and error 955 otherwise; a
        // missing entry skips the check, and non-numeric text throws NumberFormatException.
        if (AppLoader.errorCount == 0) {
            String result = AppLoader.resultMap.get("iden");
            if (result != null)
                switch(Integer.parseInt(result)) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        ErrorRecorder.recordError(AppLoader.idenError, 1);
                        break;
                    default:
                        ErrorRecorder.recordError(955, 2);
                }
        }
        // Range checks cover slots 2 to 9, 14 and 15 only; slots 0, 1 and 10 to 13 get no range
        // check here.
        CellValidator.validate(slotTypes[2], 2, fieldTwo, slotMinValues[2], slotMaxValues[2]);
        CellValidator.validate(slotTypes[3], 3, fieldThree, slotMinValues[3], slotMaxValues[3]);
        CellValidator.validate(slotTypes[4], 4, fieldFour, slotMinValues[4], slotMaxValues[4]);
        CellValidator.validate(slotTypes[5], 5, fieldFive, slotMinValues[5], slotMaxValues[5]);
        CellValidator.validate(slotTypes[6], 6, fieldSix, slotMinValues[6], slotMaxValues[6]);
        CellValidator.validate(slotTypes[7], 7, fieldSeven, slotMinValues[7], slotMaxValues[7]);
        CellValidator.validate(slotTypes[8], 8, fieldEight, slotMinValues[8], slotMaxValues[8]);
        CellValidator.validate(slotTypes[9], 9, fieldNine, slotMinValues[9], slotMaxValues[9]);
        CellValidator.validate(slotTypes[14], 14, fieldFourteen, slotMinValues[14], slotMaxValues[14]);
        CellValidator.validate(slotTypes[15], 15, fieldFifteen, slotMinValues[15], slotMaxValues[15]);
        if (AppLoader.errorCount == 0) {
            // Runs only if no earlier error was recorded: slot 11 of "1" with slot 10 of 2, 3 or
            // 4, or slot 11 of "2" with slot 10 of "1", is refused.
            if (valueEleven.equals("1") && (valueTen.equals("2") || valueTen.equals("3") || valueTen.equals("4"))) {
                ErrorRecorder.recordError(AppLoader.sameSlotError, 10);
            } else if (valueEleven.equals("2") && valueTen.equals("1")) {
                ErrorRecorder.recordError(AppLoader.reverseSlotError, 11);
            }
        }
        // With errors, displayValue becomes the slot name at AppLoader.displayIndex; without
        // errors it is a single space.
        if (AppLoader.errorCount != 0)
            AppLoader.displayValue = slotNames[AppLoader.displayIndex];
        else
            AppLoader.displayValue = " ";
    }
}
