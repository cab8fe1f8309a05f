/*
 * Loads an interest layout record into per-entry arrays and keyMap entries tagged "intr", unless
 * the same name is already loaded and no reload is forced. It clears errorCount itself, looks up
 * the requested record, and for other variants also looks up the fallback record, only to confirm
 * that it exists. It computes entryTotal from the record length and sets AppLoader.sectionTitle
 * from the header. Aliases map to the entry number as text, as in the other loaders.
 */
package app.ui;

public final class InterestLoader {

    /**
     * Arrays sized by AppLoader.maxEntries; a record with more entries than that throws
     * ArrayIndexOutOfBoundsException in the loop.
     */
    static String[] entryNames = new String[AppLoader.maxEntries];

    static String[] entryExtras = new String[AppLoader.maxEntries];

    private static int[] entryMinValues = new int[AppLoader.maxEntries];

    private static int[] entryMaxValues = new int[AppLoader.maxEntries];

    private static int[] entryCounts = new int[AppLoader.maxEntries];

    /**
     * (parts - headerLength) / slotStride - 4 with integer division; for example, 50 parts, header
     * 10 and stride 8 give 40/8 - 4 = 1.
     */
    static int entryTotal;

    private static String primaryKey;

    private static String secondaryKey;

    private static String valueA;

    static String valueB;

    /**
     * Name of the last loaded record; it must be non-null before the first call, since equals is
     * called on it.
     */
    static String loadedKey;

    /**
     * Result code of that load, restored into AppLoader.resultCode on "pp04already".
     */
    static String lastSelection;

    static String loadInterestEntries(String request, String name, String folder, String variant) {
        if (!AppLoader.forceReload && loadedKey.equals(name)) {
            AppLoader.resultCode = lastSelection;
            return "pp04already";
        }
        // Cleared here so the checks that follow see only errors from this call's lookups.
        AppLoader.errorCount = 0;
        String record = ResultFileLocator.findResultFile(name, folder, variant);
        if (AppLoader.errorCount > 0)
            return "error";
        // The fallback lookup's text is not kept; only its effect on errorCount decides whether
        // the load goes on.
        if (!variant.equals(AppLoader.fallbackKey)) {
            ResultFileLocator.findResultFile(name, folder, AppLoader.fallbackKey);
        }
        if (AppLoader.errorCount > 0)
            return "error";
        // Set only after both lookups succeed, so a failed load is retried next time.
        loadedKey = name;
        String[] parts = record.split(";", -1);
        entryTotal = (parts.length - AppLoader.headerLength) / AppLoader.slotStride - 4;
        primaryKey = parts[0];
        secondaryKey = parts[AppLoader.altKeyIndex];
        valueA = parts[AppLoader.valueAIndex];
        valueB = parts[AppLoader.valueBIndex];
        // The head's caption (field 5) titles the window (MainFrame13).
        AppLoader.sectionTitle = parts[AppLoader.sectionTypeIndex];
        AppLoader.valueMapA.put("intr", valueA);
        AppLoader.valueMapB.put("intr", valueB);
        AppLoader.resultCode = parts[AppLoader.resultCodeIndex];
        lastSelection = parts[AppLoader.resultCodeIndex];
        AppLoader.keyMap.put(primaryKey, "intr");
        AppLoader.keyMap.put(secondaryKey, "intr");
        AppLoader.keyMap.put("intr".substring(0, 3), "intr");
        AppLoader.keyMap.put("intr".substring(0, 2), "intr");
        // Trailing empty fields are left out of this count, while parts above keeps them for
        // reading.
        int count = record.split(";").length;
        int entry = 0;
        int offset = 0;
        // each entry takes slotStride fields after the header
        for (int position = AppLoader.slotNameOffset; position < count; position += AppLoader.slotStride) {
            entryNames[entry] = parts[AppLoader.slotNameOffset + offset];
            PrefixIndex.indexByPrefix(entryNames[entry], "intr");
            if (parts[AppLoader.slotTypeOffset + offset] != null) {
                entryExtras[entry] = parts[AppLoader.slotTypeOffset + offset];
            }
            entryMinValues[entry] = Integer.parseInt(parts[AppLoader.slotCountOffset + offset]);
            entryMaxValues[entry] = Integer.parseInt(parts[AppLoader.slotMinOffset + offset]);
            entryCounts[entry] = Integer.parseInt(parts[AppLoader.slotMaxOffset + offset]);
            if (parts[AppLoader.aliasAOffset + offset].length() > 0) {
                // Gives the entry number as plain text, for example 2 becomes "2".
                String index = (" " + entry).substring(1);
                AppLoader.keyMap.put(parts[AppLoader.aliasAOffset + offset], index);
            }
            if (parts[AppLoader.aliasBOffset + offset].length() > 0) {
                String index = (" " + entry).substring(1);
                AppLoader.keyMap.put(parts[AppLoader.aliasBOffset + offset], index);
            }
            if (parts[AppLoader.aliasCOffset + offset].length() > 0) {
                String index = (" " + entry).substring(1);
                AppLoader.keyMap.put(parts[AppLoader.aliasCOffset + offset], index);
            }
            entry++;
            offset = AppLoader.slotStride * entry;
        }
        return "pp04b";
    }
}
