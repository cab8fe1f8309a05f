/*
 * Reads a filtered-index layout record into per-slot arrays and keyMap entries tagged "inds", with
 * the same layout rules as the index loader. Each call looks the record up again, with no "already
 * loaded" shortcut. The header's caption goes to AppLoader.labelPrefix. Parts are split with a
 * limit of -1 so trailing empty fields can still be read. Slots are counted from a split without a
 * limit, and each slot's aliases map to its slot number as text.
 */
package app.ui;

public final class SlotIndexLoader {

    /**
     * At most 22 slots; one more throws ArrayIndexOutOfBoundsException.
     */
    private static int capacity = 22;

    private static String primaryKey;

    private static String secondaryKey;

    private static String valueA;

    static String valueB;

    static String headerExtra;

    static String[] indexNames = new String[22];

    private static String[] slotTypes = new String[capacity];

    private static int[] slotCounts = new int[capacity];

    private static int[] slotMinValues = new int[capacity];

    private static int[] slotMaxValues = new int[capacity];

    static String loadSlotEntries(String request, String name, String folder, String variant) {
        String record = ResultFileLocator.findResultFile(name, folder, variant);
        if (AppLoader.errorCount > 0)
            return "error";
        // The -1 limit keeps trailing empty fields so that alias lookups at the end read ""
        // instead of failing.
        String[] parts = record.split(";", -1);
        primaryKey = parts[0];
        secondaryKey = parts[AppLoader.altKeyIndex];
        // The head's caption is the filtered list's bold heading (IndexFrame2 reads labelPrefix).
        valueA = AppLoader.labelPrefix = parts[AppLoader.valueAIndex];
        valueB = parts[AppLoader.valueBIndex];
        AppLoader.valueMapA.put("inds", valueA);
        AppLoader.valueMapB.put("inds", valueB);
        AppLoader.resultCode = parts[AppLoader.resultCodeIndex];
        headerExtra = parts[AppLoader.headerExtraIndex];
        // Both keys, and "ind" and "in", resolve to "inds"; since these prefixes are the same ones
        // the index loader uses, whichever loader ran last owns them.
        AppLoader.keyMap.put(primaryKey, "inds");
        AppLoader.keyMap.put(secondaryKey, "inds");
        AppLoader.keyMap.put("inds".substring(0, 3), "inds");
        AppLoader.keyMap.put("inds".substring(0, 2), "inds");
        // Trailing empty fields are not counted, so they add no slots.
        int count = record.split(";").length;
        int slot = 0;
        int offset = 0;
        // each slot takes slotStride fields after the header
        for (int position = AppLoader.slotNameOffset; position < count; position += AppLoader.slotStride) {
            indexNames[slot] = parts[AppLoader.slotNameOffset + offset];
            PrefixIndex.indexByPrefix(indexNames[slot], "inds");
            if (parts[AppLoader.slotTypeOffset + offset] != null) {
                slotTypes[slot] = parts[AppLoader.slotTypeOffset + offset];
            }
            // Non-numeric count, min or max text throws NumberFormatException out of the load.
            slotCounts[slot] = Integer.parseInt(parts[AppLoader.slotCountOffset + offset]);
            slotMinValues[slot] = Integer.parseInt(parts[AppLoader.slotMinOffset + offset]);
            slotMaxValues[slot] = Integer.parseInt(parts[AppLoader.slotMaxOffset + offset]);
            if (parts[AppLoader.aliasAOffset + offset].length() > 0) {
                // Slot number as plain text, for example 5 gives "5".
                String index = (" " + slot).substring(1);
                AppLoader.keyMap.put(parts[AppLoader.aliasAOffset + offset], index);
            }
            if (parts[AppLoader.aliasBOffset + offset].length() > 0) {
                String index = (" " + slot).substring(1);
                AppLoader.keyMap.put(parts[AppLoader.aliasBOffset + offset], index);
            }
            if (parts[AppLoader.aliasCOffset + offset].length() > 0) {
                String index = (" " + slot).substring(1);
                AppLoader.keyMap.put(parts[AppLoader.aliasCOffset + offset], index);
            }
            slot++;
            offset = AppLoader.slotStride * slot;
        }
        return "pp04b";
    }
}
