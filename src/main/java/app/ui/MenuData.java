/*
 * Loads a menu result file of up to six entries into static arrays. It caches by dbKey and reads
 * the fallback file for types and minimum sizes unless the requested key is the fallback key. It
 * registers keys under "menu" in AppState's maps and returns "pp04already" on a cache hit, "error"
 * when a lookup raised errorCount, and "pp04b" otherwise.
 */
package app.ui;

public final class MenuData {

    /**
     * slotCount sizes the private arrays while menuIds uses the literal 6, so the two must change
     * together.
     */
    private static int slotCount = 6;

    static String[] menuIds = new String[6];

    private static String[] menuLabels = new String[slotCount];
    private static int[]    menuTypes  = new int[slotCount];
    private static int[]    menuMinX   = new int[slotCount];
    private static int[]    menuMinY   = new int[slotCount];
    private static String[] menuLabelsA = new String[slotCount];
    private static String[] menuLabelsB = new String[slotCount];
    private static String[] menuLabelsC = new String[slotCount];

    /**
     * dbKey and result key of the loaded menu; a match with forceReload off skips the file read.
     */
    static String currentKey;
    static String currentValue;

    private static String headerValue, titleValue, mapValue, sizeValue;

    static String baseValue;

    static String loadMenu(String tableKey, String dbKey, String kyIdKey, String kyKey) {
        String body;
        int count;
        String fallbackBody;

        if (!AppState.forceReload && currentKey.equals(dbKey)) {
            AppState.resultKey = currentValue;
            return "pp04already";
        }

        body = ResultFileLocator.findResultFile(dbKey, kyIdKey, kyKey);

        if (AppState.errorCount > 0) {
            return "error";
        }

        // count 1 reads types and sizes from the main body; count 0 reads them from the fallback
        // body.
        if (kyKey.equals(AppState.fallbackKey)) {
            count = 1;
            fallbackBody = "x;";
        } else {
            count = 0;
            fallbackBody = ResultFileLocator.findResultFile(dbKey, kyIdKey, AppState.fallbackKey);
        }

        if (AppState.errorCount > 0) {
            return "error";
        }

        // The cache key changes only after both lookups pass.
        currentKey = dbKey;

        String[] parts      = body.split(";");
        String[] fallParts  = fallbackBody.split(";");

        String typeKey = "menu";
        headerValue = parts[0];
        titleValue  = parts[AppState.secondKeyIndex];
        // The head's caption is the job menu's heading.
        mapValue    = AppLoader.titlePrefix = parts[AppState.mapKeyIndex];
        sizeValue   = parts[AppState.sizeKeyIndex];

        AppState.valueMap.put(typeKey, mapValue);
        AppState.sizeMap.put(typeKey, sizeValue);

        // resultKey and currentValue hold the same field, which is what a cache hit restores.
        AppState.resultKey = parts[AppState.resultKeyIndex];
        currentValue       = parts[AppState.resultKeyIndex];
        baseValue          = parts[AppState.baseIndex];

        // Maps the header value, the title value, "men" and "me" to "menu".
        AppState.keyMap.put(headerValue, typeKey);
        AppState.keyMap.put(titleValue, typeKey);
        AppState.keyMap.put(typeKey.substring(0, 3), typeKey);
        AppState.keyMap.put(typeKey.substring(0, 2), typeKey);

        int slotIdx = 0;
        int end     = parts.length;

        // Each slot is a record of entryStride fields starting at entryIdOffset.
        for (int ptr = AppState.entryIdOffset, step = 0; ptr < end; ptr += AppState.entryStride, slotIdx++, step = AppState.entryStride * slotIdx) {
            // Entry i starts at entryIdOffset + i * entryStride; at most six entries fit.
            menuIds[slotIdx] = parts[AppState.entryIdOffset + step];
            PrefixIndex.indexByPrefix(menuIds[slotIdx], typeKey);

            if (count == 1) {
                // The type field is kept as a string in menuLabels, and the flag field is parsed
                // into menuTypes.
                menuLabels[slotIdx] = parts[AppState.entryTypeOffset + step];
                menuMinX[slotIdx]   = Integer.parseInt(parts[AppState.entryMinXOffset + step]);
                menuMinY[slotIdx]   = Integer.parseInt(parts[AppState.entryMinYOffset + step]);
            } else {
                menuLabels[slotIdx] = fallParts[AppState.entryTypeOffset + step];
                menuMinX[slotIdx]   = Integer.parseInt(fallParts[AppState.entryMinXOffset + step]);
                menuMinY[slotIdx]   = Integer.parseInt(fallParts[AppState.entryMinYOffset + step]);
            }

            // The flag comes from the main body even when the fallback supplies types and sizes.
            menuTypes[slotIdx] = Integer.parseInt(parts[AppState.entryFlagOffset + step]);

            // Each non-empty label maps to the entry number as text in keyMap.
            String labelA = parts[AppState.labelOneOffset + step];
            if (labelA.length() > 0) {
                AppState.keyMap.put(parts[AppState.labelOneOffset + step], slotIdx + "");
                menuLabelsA[slotIdx] = labelA;
            }

            String labelB = parts[AppState.labelTwoOffset + step];
            if (labelB.length() > 0) {
                AppState.keyMap.put(parts[AppState.labelTwoOffset + step], slotIdx + "");
                menuLabelsB[slotIdx] = labelB;
            }

            String labelC = parts[AppState.labelThreeOffset + step];
            if (labelC.length() > 0) {
                AppState.keyMap.put(parts[AppState.labelThreeOffset + step], slotIdx + "");
                menuLabelsC[slotIdx] = labelC;
            }
        }

        return "pp04b";
    }
}
