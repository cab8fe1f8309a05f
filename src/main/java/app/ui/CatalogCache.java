package app.ui;

/**
 * CatalogCache — loads the catalog record ("catm") into static slot arrays
 * and registers its keys in {@link AppLoader#keyToTag}.
 */
public final class CatalogCache {

    /** Number of slots in the catalog record. */
    private static int cacheSize = 6;

    /** Slot names parsed from the catalog record. */
    static String[] catalogNames = new String[6];

    /** Slot values parsed from the catalog record. */
    private static String[] catalogValues = new String[CatalogCache.cacheSize];

    /** Count field of each slot. */
    private static int[] catalogRowCounts = new int[CatalogCache.cacheSize];

    /** Row field of each slot. */
    private static int[] catalogRowStarts = new int[CatalogCache.cacheSize];

    /** Column field of each slot. */
    private static int[] catalogRowEnds = new int[CatalogCache.cacheSize];

    static String catalogTag;

    private static String catalogKey;
    private static String catalogAlias;
    private static String catalogLabel;
    private static String catalogHint;

    /**
     * Reads the catalog record, fills the slot arrays and registers the
     * record's keys in AppLoader.keyToTag.
     *
     * @param base not used
     * @param name record name passed to ResultFileLocator
     * @param variant passed to ResultFileLocator
     * @param code passed to ResultFileLocator
     * @return {@code "pp04b"} on success, {@code "error"} on failure
     */
    static String loadCatalog (String base , String name , String variant , String code ) {
        AppLoader.errorCount = 0;
        // Finding the record can fail by raising AppLoader.errorCount rather than by a return
        // value, so the count is checked before the line is split.
        String tempLine = ResultFileLocator.findResultFile(name , variant , code);
        if (AppLoader.errorCount > 0) return "error";

        // The full tag is stored as the map value, and its first three and first two letters
        // ("cat", "ca") are registered below as short keys.
        String catPrefix = "catm";
        String[] catSplit;
        catalogKey = (catSplit = tempLine.split(";"))[0];
        catalogAlias = catSplit[AppLoader.aliasIndex];
        catalogLabel = catSplit[AppLoader.labelIndex];
        catalogHint = catSplit[AppLoader.hintIndex];
        AppLoader.tagLabels.put(catPrefix, catalogLabel);
        AppLoader.tagHints.put(catPrefix, catalogHint);
        AppLoader.currentRef = catSplit[AppLoader.refIndex];
        catalogTag = catSplit[AppLoader.tagIndexPos];
        AppLoader.keyToTag.put(catalogKey, catPrefix);
        AppLoader.keyToTag.put(catalogAlias, catPrefix);
        // Short keys of every loaded record share AppLoader.keyToTag, so a later record with the
        // same leading letters replaces these entries.
        AppLoader.keyToTag.put(catPrefix.substring(0 , 3), catPrefix);
        AppLoader.keyToTag.put(catPrefix.substring(0 , 2), catPrefix);

        int arrLen = catSplit.length;
        int rowOffset;
        int rowIndex = 0;
        int termIndex;
        // Slot n starts at firstSlotIndex + n * slotStride. With a first index of 8 and a stride
        // of 10, slot 2 starts at field 28. The loop runs while that start is inside the line.
        for (termIndex = AppLoader.firstSlotIndex , rowOffset = 0; termIndex < arrLen; rowIndex++ , rowOffset = rowIndex * AppLoader.slotStride , termIndex += AppLoader.slotStride) {
            // Only six slot groups fit the arrays, and a seventh group ends in an index error.
            catalogNames[rowIndex] = catSplit[AppLoader.firstSlotIndex + rowOffset];
            PrefixIndex.indexByPrefix(catalogNames[rowIndex], catPrefix);
            catalogValues[rowIndex] = catSplit[AppLoader.slotValueOffset + rowOffset];
            // Count, row and column must be integer text, or parseInt throws and the load stops
            // midway.
            catalogRowCounts[rowIndex] = Integer.parseInt(catSplit[AppLoader.slotCountOffset + rowOffset]);
            catalogRowStarts[rowIndex] = Integer.parseInt(catSplit[AppLoader.slotRowOffset + rowOffset]);
            catalogRowEnds[rowIndex] = Integer.parseInt(catSplit[AppLoader.slotColOffset + rowOffset]);
        }

        return "pp04b";
    }
}
