/*
 * Reads an index layout record into per-slot arrays and keyMap entries tagged "inde", and
 * publishes its caption through AppLoader.labelPrefix. Unlike the card and unit loaders it has no
 * "already loaded" shortcut, so each call looks the record up again. Parts are split with a limit
 * of -1 so empty fields keep their positions. The slot count comes from a split without a limit,
 * so trailing empty fields do not create extra slots. Each slot's aliases map to its slot number
 * as text.
 */
package app.ui;

public final class IndexLoader {

    /**
     * Holds at most 22 slots; a layout with more throws ArrayIndexOutOfBoundsException.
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

    static String loadIndexEntries(String request, String name, String folder, String variant) {
        String record = ResultFileLocator.findResultFile(name, folder, variant);
        if (AppLoader.errorCount > 0)
            return "error";
        // A limit of -1 keeps trailing empty strings, so empty alias fields at the end still exist
        // and read as "" instead of throwing.
        String[] parts = record.split(";", -1);
        primaryKey = parts[0];
        secondaryKey = parts[AppLoader.altKeyIndex];
        // The head's caption is the list's bold heading (IndexFrame reads labelPrefix, as its twins do).
        valueA = AppLoader.labelPrefix = parts[AppLoader.valueAIndex];
        valueB = parts[AppLoader.valueBIndex];
        AppLoader.valueMapA.put("inde", valueA);
        AppLoader.valueMapB.put("inde", valueB);
        AppLoader.resultCode = parts[AppLoader.resultCodeIndex];
        headerExtra = parts[AppLoader.headerExtraIndex];
        // Both keys, and the prefixes "ind" and "in", map to "inde" in the shared keyMap.
        AppLoader.keyMap.put(primaryKey, "inde");
        AppLoader.keyMap.put(secondaryKey, "inde");
        AppLoader.keyMap.put("inde".substring(0, 3), "inde");
        AppLoader.keyMap.put("inde".substring(0, 2), "inde");
        // Counted without the limit, so trailing empty fields do not add iterations.
        int count = record.split(";").length;
        int slot = 0;
        int offset = 0;
        // each slot takes slotStride fields after the header
        for (int position = AppLoader.slotNameOffset; position < count; position += AppLoader.slotStride) {
            indexNames[slot] = parts[AppLoader.slotNameOffset + offset];
            PrefixIndex.indexByPrefix(indexNames[slot], "inde");
            if (parts[AppLoader.slotTypeOffset + offset] != null) {
                slotTypes[slot] = parts[AppLoader.slotTypeOffset + offset];
            }
            // Count, min and max must parse as integers; other text throws NumberFormatException.
            slotCounts[slot] = Integer.parseInt(parts[AppLoader.slotCountOffset + offset]);
            slotMinValues[slot] = Integer.parseInt(parts[AppLoader.slotMinOffset + offset]);
            slotMaxValues[slot] = Integer.parseInt(parts[AppLoader.slotMaxOffset + offset]);
            if (parts[AppLoader.aliasAOffset + offset].length() > 0) {
                // Prefixing a space and dropping it yields the plain decimal slot number, for
                // example 4 becomes " 4" and then "4".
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
