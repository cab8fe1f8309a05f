/*
 * Loads the main menu's entries from one result file into six-entry arrays and registers keys
 * under "mena". Labels go into AppState.flagMap rather than keyMap. It reads no fallback file and
 * keeps no cache, so each call rereads the file and returns "error" or "pp04b".
 */
package app.ui;

public final class MenuEntryData {

    private static int slotCount = 6;

    static String[] entryIds = new String[slotCount];

    private static String[] entryLabels = new String[slotCount];
    private static int[]    entryTypes  = new int[slotCount];
    private static int[]    entryMinX   = new int[slotCount];
    private static int[]    entryMinY   = new int[slotCount];

    private static String headerValue, titleValue, mapValue, sizeValue;

    static String baseValue;

    static String loadMenuEntries(String tableKey, String entryKey, String dbKey, String kyKey) {
        AppLoader.errorCount = 0;
        // findResultFile receives entryKey, dbKey and kyKey in that order.
        String body = ResultFileLocator.findResultFile(entryKey, dbKey, kyKey);

        if (AppState.errorCount > 0) {
            return "error";
        }

        String typeKey = "mena";
        String[] parts  = body.split(";");

        headerValue = parts[0];
        titleValue  = parts[AppState.secondKeyIndex];
        // The head's caption is the main menu's heading.
        mapValue    = AppSettings.titlePrefix = parts[AppState.mapKeyIndex];
        sizeValue   = parts[AppState.sizeKeyIndex];

        AppState.valueMap.put(typeKey, mapValue);
        AppState.sizeMap.put(typeKey, sizeValue);

        AppState.resultKey = parts[AppState.resultKeyIndex];
        // The base value is taken from altBaseIndex, not baseIndex.
        baseValue = parts[AppState.altBaseIndex];

        AppState.keyMap.put(headerValue, typeKey);
        AppState.keyMap.put(titleValue, typeKey);
        // MenuData puts the same "men" and "me" prefixes under "menu", so whichever loader ran
        // last decides where they point.
        AppState.keyMap.put(typeKey.substring(0, 3), typeKey);
        AppState.keyMap.put(typeKey.substring(0, 2), typeKey);

        int slotIdx = 0;
        int end     = parts.length;

        // Each slot is a record of entryStride fields starting at entryIdOffset.
        for (int ptr = AppState.entryIdOffset, step = 0; ptr < end; ptr += AppState.entryStride, slotIdx++, step = AppState.entryStride * slotIdx) {
            // Entry i reads its fields at entryIdOffset + i * entryStride, and every field comes
            // from this one file.
            entryIds[slotIdx] = parts[AppState.entryIdOffset + step];
            PrefixIndex.indexByPrefix(entryIds[slotIdx], typeKey);

            entryLabels[slotIdx] = parts[AppState.entryTypeOffset + step];
            entryTypes[slotIdx]  = Integer.parseInt(parts[AppState.entryFlagOffset + step]);
            entryMinX[slotIdx]   = Integer.parseInt(parts[AppState.entryMinXOffset + step]);
            entryMinY[slotIdx]   = Integer.parseInt(parts[AppState.entryMinYOffset + step]);

            String labelA = parts[AppState.labelOneOffset + step];
            if (labelA.length() > 0) {
                // Stores the entry number as text in flagMap, so entry 2 gives "2".
                AppState.flagMap.put(parts[AppState.labelOneOffset + step], (" " + slotIdx).substring(1));
            }

            String labelB = parts[AppState.labelTwoOffset + step];
            if (labelB.length() > 0) {
                AppState.flagMap.put(parts[AppState.labelTwoOffset + step], (" " + slotIdx).substring(1));
            }

            String labelC = parts[AppState.labelThreeOffset + step];
            if (labelC.length() > 0) {
                AppState.flagMap.put(parts[AppState.labelThreeOffset + step], (" " + slotIdx).substring(1));
            }
        }

        return "pp04b";
    }
}
