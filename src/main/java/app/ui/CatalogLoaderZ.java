package app.ui;

// Parses a semicolon-delimited catalog result and registers its entries
// in the AppLoader maps.
public final class CatalogLoaderZ {

    private static int slotCount;
    static {
        slotCount = 6;
    }

    // --- metadata fields parsed from result file ---
    private static String headerId;
    private static String typeCode;
    private static String displayName;
    private static String categoryExtra;
    static String sourceUrl;

    // --- parallel arrays, one slot per catalog item ---
    static String[] itemNames;
    private static String[] itemLabels;
    private static int[] itemPrimary;
    private static int[] itemSecondary;
    private static int[] itemTertiary;

    static String activeSource;
    private static String lastStatus;

    static {
        itemNames = new String[6];
        itemLabels = new String[slotCount];
        itemPrimary = new int[slotCount];
        itemSecondary = new int[slotCount];
        itemTertiary = new int[slotCount];
    }

    // ------------------------------------------------------------------------
    // loadCatalog -- Parses the result file and populates all parallel arrays
    //                and registers entries in AppLoader global maps.
    // Returns "pp04b" on success, "pp04already" if cached, "error" on failure.
    // ------------------------------------------------------------------------
    static String loadCatalog(String recId, String source, String targetDir,
            String directPath) {
        // Guard: skip reload if same source already active.
        if (!AppLoader.forceReload && activeSource.equals(source)) {
            // activeSource must be non-null before the first call, or equals throws. The saved
            // status is restored so the cached path reports the same message as the last full
            // load.
            AppLoader.statusMessage = lastStatus;
            return "pp04already";
        }

        String result = ResultFileLocator.findResultFile(source, targetDir, directPath);
        // activeSource is set only after this check, so a failed lookup is not treated as cached
        // and is retried on the next call.
        if (AppLoader.errorLevel > 0) {
            return "error";
        }

        String cat = "qcemd";

        // Split the result string by semicolons
        String[] parts = result.split(";");

        // Extract metadata from fixed positions
        headerId = parts[0];
        // String.split drops trailing empty fields, so an item whose last shortcut fields are
        // empty can leave parts too short for the shortcut indexes below.
        typeCode = parts[AppLoader.typeCodeIndex];
        displayName = parts[AppLoader.displayNameIndex];
        categoryExtra = parts[AppLoader.categoryExtraIndex];
        AppLoader.displayMap.put(cat, displayName);
        AppLoader.categoryMap.put(cat, categoryExtra);

        AppLoader.statusMessage = parts[AppLoader.statusIndex];
        lastStatus = parts[AppLoader.statusIndex]; // Cache for "already" path
        sourceUrl = parts[AppLoader.sourceUrlIndex];

        // Register multiple aliases in the key map so any of these
        // strings can be used to look up this catalog.
        AppLoader.keyMap.put( headerId, cat);
        AppLoader.keyMap.put( typeCode, cat);
        // These give "qce" and "qc". Other catalog loaders write the same keys, so whichever
        // loader ran last owns them.
        AppLoader.keyMap.put( cat.substring( 0, 3), cat);     // first 3 chars
        AppLoader.keyMap.put( cat.substring( 0, 2), cat);     // first 2 chars

        // Parse each item group, one group of fields per item.
        int totalLen = parts.length;
        int itemIdx = 0;
        int fieldOffset = 0;
        // fieldPos only bounds the loop. Each group starts itemFieldStride*itemIdx past
        // itemNameIndex; with a stride of 8, the third group (itemIdx 2) has fieldOffset 16. The
        // arrays hold 6 slots, so more than 6 groups overruns them.
        for (int fieldPos = AppLoader.itemNameIndex; fieldPos < totalLen; fieldPos += AppLoader.itemFieldStride) {
            // Store name
            itemNames[itemIdx] = parts[AppLoader.itemNameIndex + fieldOffset];
            // Index the item name under this catalog
            String key = itemNames[itemIdx];
            Object entryKey = null;
            PrefixIndex.indexByPrefix( key, cat);

            // Store display label
            if (parts[AppLoader.itemLabelIndex + fieldOffset] != null) {
                itemLabels[itemIdx] =
                        parts[AppLoader.itemLabelIndex + fieldOffset];
            }

            // Parse three numeric values for the item
            itemPrimary[itemIdx] =
                    Integer.parseInt(parts[AppLoader.itemPrimaryIndex + fieldOffset]);
            // A non-numeric field throws NumberFormatException here. Earlier slots stay filled;
            // activeSource is not switched until the whole record has been read.
            itemSecondary[itemIdx] =
                    Integer.parseInt(parts[AppLoader.itemSecondaryIndex + fieldOffset]);
            itemTertiary[itemIdx] =
                    Integer.parseInt(parts[AppLoader.itemTertiaryIndex + fieldOffset]);

            // Register shortcut aliases for this item if present
            if (AppLoader.shortcutKey1Index + fieldOffset < totalLen && parts[AppLoader.shortcutKey1Index + fieldOffset].length() > 0) {
                // This yields the decimal item index as text, so itemIdx 3 becomes "3". All three
                // shortcuts of one item map to the same index string.
                String ref = (" " + itemIdx).substring( 1);
                AppLoader.keyMap.put(
                        parts[AppLoader.shortcutKey1Index + fieldOffset], ref);
            }
            if (AppLoader.shortcutKey2Index + fieldOffset < totalLen && parts[AppLoader.shortcutKey2Index + fieldOffset].length() > 0) {
                String ref = (" " + itemIdx).substring( 1);
                AppLoader.keyMap.put(
                        parts[AppLoader.shortcutKey2Index + fieldOffset], ref);
            }
            if (AppLoader.shortcutKey3Index + fieldOffset < totalLen && parts[AppLoader.shortcutKey3Index + fieldOffset].length() > 0) {
                String ref = (" " + itemIdx).substring( 1);
                AppLoader.keyMap.put(
                        parts[AppLoader.shortcutKey3Index + fieldOffset], ref);
            }

            // fieldOffset is recomputed from itemIdx rather than accumulated, so it always matches
            // the group that the next pass reads.
            itemIdx++;
            fieldOffset = AppLoader.itemFieldStride * itemIdx;
        }

        activeSource = source;
        return "pp04b";
    }
}
