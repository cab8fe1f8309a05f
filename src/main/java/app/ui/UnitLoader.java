/*
 * Loads a unit record's layout and values into shared static state and derives stat strings from
 * them. loadEntries parses the layout into per-slot arrays tagged "holi" and publishes its caption
 * through AppLoader.footerPrefix. applyReply checks identity, then fetches the reply or reuses the
 * pending one and fills fieldZero to fieldTen. computeStats formats those fields by slot, and
 * calls sumTotals to combine base stats A and B minus C in tenths. computeStats needs both earlier
 * loads for the same record; finalStatB and finalStatC serve as the last loaded name and result
 * code.
 */
package app.ui;

public final class UnitLoader {

    /**
     * Header fields of the last layout record; valueA and valueB also go into valueMapA and
     * valueMapB under "holi".
     */
    private static String primaryKey;
    private static String secondaryKey;
    private static String valueA;
    private static String valueB;

    static String currentName;

    /**
     * Per-slot arrays with 11 entries; a layout with a 12th slot throws
     * ArrayIndexOutOfBoundsException.
     */
    static String[] slotNames = new String[11];

    /**
     * Taken from the requested record for the fallback variant, otherwise from the fallback
     * record.
     */
    static String[] slotTypes = new String[11];

    static int[] slotCounts = new int[11];

    private static int[] slotMinValues = new int[11];

    private static int[] slotMaxValues = new int[11];

    private static String[] slotLabelsA = new String[11];

    private static String[] slotLabelsB = new String[11];

    static String[] slotExtras = new String[11];

    /**
     * fieldZero to fieldTen are reply parts 0 to 10; only part 0 goes through
     * DateFromDb.fromDbDate.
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

    /**
     * strengthStat to finalStatA are formatted from the fields by computeStats; totalStat is
     * written by sumTotals.
     */
    static String strengthStat;

    static String agilityStat;

    static String wisdomStat;

    static String baseStatA;

    static String baseStatB;

    static String baseStatC;

    /**
     * Sum in one-decimal text, for example "4" or "4.5", or "?" when errors exist.
     */
    static String totalStat;

    static String bonusStatA;

    static String bonusStatB;

    static String bonusStatC;

    static String finalStatA;

    /**
     * Reused by loadEntries as the last loaded name and result code; finalStatB must be non-null
     * before the first loadEntries call.
     */
    static String finalStatB;

    static String finalStatC;

    /**
     * Returns " " when IdentityValidator leaves sendState nonzero or the record is missing, and
     * "pp04b" once the fields are filled.
     */
    static String applyReply(String request, String name, String section, String folder, String lockFile) {
        StateReset.resetState();
        IdentityValidator.validateIdentity(request, name, folder, lockFile);
        if (AppLoader.sendState != 0)
            return " ";
        String reply = "";
        // A retry reuses the pending body instead of fetching again.
        if (AppLoader.retrying) {
            reply = AppLoader.pendingBody;
        } else {
            reply = ScreenInfoFetcher.fetchScreenInfo(request, name, section, folder, lockFile);
        }
        // A record not on file leaves its fields empty (a Save's linked load keeps no earlier record's).
        if (AppLoader.fileMissing != 0) {
            fieldZero = fieldOne = fieldTwo = fieldThree = fieldFour = fieldFive = fieldSix = fieldSeven = fieldEight = fieldNine = fieldTen = "";
            return " ";
        }
        // Trailing empty parts are dropped, so fewer than 12 parts reaches the catch, with the
        // fields before the failing index already assigned.
        String[] parts = reply.split(";");
        try {
            fieldZero = DateFromDb.fromDbDate(parts[0]);
            fieldOne = parts[1];
            fieldTwo = parts[2];
            fieldThree = parts[3];
            fieldFour = parts[4];
            fieldFive = parts[5];
            fieldSix = parts[6];
            fieldSeven = parts[7];
            fieldEight = parts[8];
            fieldNine = parts[9];
            fieldTen = parts[10];
            // Part 11 must start with "x", otherwise "Error cind" is shown.
            if (!parts[11].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            HtmlExitDialog.showExit("Error P2");
        }
        return "pp04b";
    }

    static String loadEntries(String request, String name, String folder, String variant) {
        // Cleared even when the shortcut below returns, so a skipped load also reports no errors.
        AppLoader.errorCount = 0;
        // On a repeat name the stored result code and caption are restored without reading any
        // file.
        if (!AppLoader.forceReload && finalStatB.equals(name)) {
            AppLoader.resultCode = finalStatC;
            AppLoader.footerPrefix = currentName;
            return "pp04already";
        }
        String record = ResultFileLocator.findResultFile(name, folder, variant);
        if (AppLoader.errorCount > 0)
            return "error";
        boolean sameVariant = false;
        String fallbackRecord = "";
        // For the fallback variant, the placeholder "x;" stands in and the requested record
        // supplies types and bounds.
        if (variant.equals(AppLoader.fallbackKey)) {
            sameVariant = true;
            fallbackRecord = "x;";
        } else {
            fallbackRecord = ResultFileLocator.findResultFile(name, folder, AppLoader.fallbackKey);
        }
        if (AppLoader.errorCount > 0)
            return "error";
        // Stored only after both lookups succeed, so a failed load is retried.
        finalStatB = name;
        String[] parts = record.split(";");
        String[] fallbackParts = fallbackRecord.split(";");
        primaryKey = parts[0];
        secondaryKey = parts[AppLoader.altKeyIndex];
        valueA = parts[AppLoader.valueAIndex];
        valueB = parts[AppLoader.valueBIndex];
        AppLoader.valueMapA.put("holi", valueA);
        AppLoader.valueMapB.put("holi", valueB);
        AppLoader.resultCode = parts[AppLoader.resultCodeIndex];
        finalStatC = parts[AppLoader.resultCodeIndex];
        // the caption: the window's title and the heading MainWindow11 reads
        currentName = AppLoader.footerPrefix = parts[AppLoader.headerExtraIndex];
        // Both keys, and "hol" and "ho", map to "holi".
        AppLoader.keyMap.put(primaryKey, "holi");
        AppLoader.keyMap.put(secondaryKey, "holi");
        AppLoader.keyMap.put("holi".substring(0, 3), "holi");
        AppLoader.keyMap.put("holi".substring(0, 2), "holi");
        // Trailing empty parts are dropped before counting, so they add no slots.
        int count = parts.length;
        int slot = 0;
        int offset = 0;
        // each slot takes slotStride fields after the header
        for (int position = AppLoader.slotNameOffset; position < count; position += AppLoader.slotStride) {
            // Slot n reads each field at its offset plus slotStride*n; every field of the last
            // slot must be present, or indexing throws.
            slotNames[slot] = parts[AppLoader.slotNameOffset + offset];
            PrefixIndex.indexByPrefix(slotNames[slot], "holi");
            if (sameVariant == true) {
                slotTypes[slot] = parts[AppLoader.slotTypeOffset + offset];
                slotMinValues[slot] = Integer.parseInt(parts[AppLoader.slotMinOffset + offset]);
                slotMaxValues[slot] = Integer.parseInt(parts[AppLoader.slotMaxOffset + offset]);
            } else {
                slotTypes[slot] = fallbackParts[AppLoader.slotTypeOffset + offset];
                slotMinValues[slot] = Integer.parseInt(fallbackParts[AppLoader.slotMinOffset + offset]);
                slotMaxValues[slot] = Integer.parseInt(fallbackParts[AppLoader.slotMaxOffset + offset]);
            }
            // Counts come from the requested record whatever the variant; non-numeric text throws
            // NumberFormatException.
            slotCounts[slot] = Integer.parseInt(parts[AppLoader.slotCountOffset + offset]);
            if (parts[AppLoader.aliasAOffset + offset].length() > 0) {
                // An alias maps to its slot number as text, and a repeated alias text keeps the
                // later slot.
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

    static void computeStats() {
        // With modeFlag 0 and the record missing, only the base stats are zeroed; the other stats
        // and totalStat keep their earlier values.
        if (AppLoader.modeFlag == 0 && AppLoader.fileMissing == 1) {
            baseStatA = "0";
            baseStatB = "0";
            baseStatC = "0";
            return;
        }
        strengthStat = FieldFormatter.format(slotNames[0], slotTypes[0], 0, fieldZero);
        agilityStat = CellLabeler.label(AppLoader.labelOne, slotNames[1], slotTypes[1], 1, fieldOne);
        wisdomStat = CellLabeler.label(AppLoader.labelTwo, slotNames[2], slotTypes[2], 2, fieldTwo);
        baseStatA = FieldFormatter.format(slotNames[3], slotTypes[3], 3, fieldThree);
        baseStatB = FieldFormatter.format(slotNames[4], slotTypes[4], 4, fieldFour);
        baseStatC = FieldFormatter.format(slotNames[5], slotTypes[5], 5, fieldFive);
        // Must follow the three base-stat assignments, because sumTotals reads them; slot 6 is
        // never formatted.
        sumTotals();
        bonusStatA = FieldFormatter.format(slotNames[7], slotTypes[7], 7, fieldSeven);
        bonusStatB = FieldFormatter.format(slotNames[8], slotTypes[8], 8, fieldEight);
        bonusStatC = FieldFormatter.format(slotNames[9], slotTypes[9], 9, fieldNine);
        finalStatA = FieldFormatter.format(slotNames[10], slotTypes[10], 10, fieldTen);
        if (AppLoader.errorCount == 0) {
            // "holi" result 1 or 3 passes, 2 records holiError, any other number records 955; a
            // missing entry skips the check.
            String result = AppLoader.resultMap.get("holi");
            if (result != null)
                switch(Integer.parseInt(result)) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        ErrorRecorder.recordError(AppLoader.holiError, 1);
                        break;
                    default:
                        ErrorRecorder.recordError(955, 2);
                }
        }
        // Range checks cover slots 4 to 10; slots 0 to 3 are only formatted.
        CellValidator.validate(slotTypes[4], 4, fieldFour, slotMinValues[4], slotMaxValues[4]);
        CellValidator.validate(slotTypes[5], 5, fieldFive, slotMinValues[5], slotMaxValues[5]);
        CellValidator.validate(slotTypes[6], 6, fieldSix, slotMinValues[6], slotMaxValues[6]);
        CellValidator.validate(slotTypes[7], 7, fieldSeven, slotMinValues[7], slotMaxValues[7]);
        CellValidator.validate(slotTypes[8], 8, fieldEight, slotMinValues[8], slotMaxValues[8]);
        CellValidator.validate(slotTypes[9], 9, fieldNine, slotMinValues[9], slotMaxValues[9]);
        CellValidator.validate(slotTypes[10], 10, fieldTen, slotMinValues[10], slotMaxValues[10]);
        // With errors, displayValue names the slot at AppLoader.displayIndex; otherwise it is a
        // single space.
        if (AppLoader.errorCount != 0)
            AppLoader.displayValue = slotNames[AppLoader.displayIndex];
        else
            AppLoader.displayValue = " ";
    }

    public static void sumTotals() {
        // Any recorded or stored error gives "?" without parsing, which avoids reading invalid
        // base stats.
        if (AppLoader.errorCount != 0 || AppLoader.storedErrorCode != 0) {
            totalStat = "?";
            return;
        }
        String tenthsA = "";
        String tenthsB = "";
        String tenthsC = "";
        // values are kept in tenths: "3.5" -> 35, "3" -> 30
        if (baseStatA.endsWith(".5") || baseStatA.endsWith(".0")) {
            tenthsA = baseStatA.replace(".", "");
        } else {
            tenthsA = baseStatA + "0";
        }
        int total = Integer.parseInt(tenthsA);
        if (baseStatB.endsWith(".5") || baseStatB.endsWith(".0")) {
            tenthsB = baseStatB.replace(".", "");
        } else {
            tenthsB = baseStatB + "0";
        }
        total = total + Integer.parseInt(tenthsB);
        if (baseStatC.endsWith(".5") || baseStatC.endsWith(".0")) {
            tenthsC = baseStatC.replace(".", "");
        } else {
            tenthsC = baseStatC + "0";
        }
        // A plus B minus C in tenths: "3.5", "2" and "1.5" give 35 + 20 - 15 = 40.
        total = total - Integer.parseInt(tenthsC);
        totalStat = total + "";
        // A trailing 0 divides back to a whole number (40 gives "4"); otherwise a point goes
        // before the last digit (45 gives "4.5").
        if (totalStat.endsWith("0")) {
            totalStat = (total / 10) + "";
        } else {
            totalStat = totalStat.substring(0, totalStat.length() - 1) + "." + totalStat.substring(totalStat.length() - 1);
        }
    }
}
