/*
 * Loads a manifest result file into per-entry arrays sized by AppState.maxEntries and registers
 * its keys under "mani" in AppState's maps. It reads no fallback file and keeps no cache, so each
 * call rereads the file and returns "error" or "pp04b".
 */
package app.ui;

public final class ManifestData {

    /**
     * Derived from the part count with integer division at each step. For example, with
     * headerLength 10, entryStride 5 and 60 parts, ((60 - 10) / 5 - 4) / 2 = 3.
     */
    static int entryCount;

    /**
     * Indexed in record order; the file must hold at most maxEntries records.
     */
    static String[] pageIds   = new String[AppState.maxEntries];
    static String[] pageTypes = new String[AppState.maxEntries];
    static int[]    pageFlags = new int[AppState.maxEntries];
    private static int[]    pageMinX  = new int[AppState.maxEntries];
    private static int[]    pageMinY  = new int[AppState.maxEntries];

    private static String headerValue, titleValue, mapValue, sizeValue;

    static String baseValue;

    static String loadManifest(String tableKey, String dbKey, String kyIdKey, String kyKey) {
        AppLoader.errorCount = 0;
        String body = ResultFileLocator.findResultFile(dbKey, kyIdKey, kyKey);

        if (AppState.errorCount > 0) {
            return "error";
        }

        String[] parts = body.split(";");

        int totalParts  = parts.length;
        int fieldsBase  = AppState.headerLength;
        int fieldStride = AppState.entryStride;

        entryCount = ((totalParts - fieldsBase) / fieldStride - 4) / 2;

        String typeKey = "mani";
        headerValue = parts[0];
        titleValue  = parts[AppState.secondKeyIndex];
        mapValue    = parts[AppState.mapKeyIndex];
        sizeValue   = parts[AppState.sizeKeyIndex];

        AppState.valueMap.put(typeKey, mapValue);
        AppState.sizeMap.put(typeKey, sizeValue);

        AppState.resultKey = parts[AppState.resultKeyIndex];
        baseValue = parts[AppState.baseIndex];

        // Maps the header value, the title value, "man" and "ma" to "mani".
        AppState.keyMap.put(headerValue, typeKey);
        AppState.keyMap.put(titleValue,  typeKey);
        AppState.keyMap.put(typeKey.substring(0, 3), typeKey);
        AppState.keyMap.put(typeKey.substring(0, 2), typeKey);

        int slotIdx = 0;
        int stride  = 0;
        int ptr     = AppState.entryIdOffset;
        int end     = parts.length;

        // ptr tracks the current id position and ends the loop at the part count. stride is the
        // offset of the current record, entryStride times slotIdx.
        while (ptr < end) {
            pageIds[slotIdx] = parts[AppState.entryIdOffset + stride];
            PrefixIndex.indexByPrefix(pageIds[slotIdx], typeKey);

            if (parts[AppState.entryTypeOffset + stride] != null) {
                pageTypes[slotIdx] = parts[AppState.entryTypeOffset + stride];
            }

            pageFlags[slotIdx] = Integer.parseInt(parts[AppState.entryFlagOffset + stride]);

            // Minimum sizes always come from this file.
            pageMinX[slotIdx] = Integer.parseInt(parts[AppState.entryMinXOffset + stride]);
            pageMinY[slotIdx] = Integer.parseInt(parts[AppState.entryMinYOffset + stride]);

            String labelA = parts[AppState.labelOneOffset + stride];
            if (labelA.length() > 0) {
                // (" " + slotIdx).substring(1) yields the slot number as text, so 7 becomes "7".
                // Labels are recorded only in keyMap, not kept in arrays.
                AppState.keyMap.put(parts[AppState.labelOneOffset + stride], (" " + slotIdx).substring(1));
            }

            String labelB = parts[AppState.labelTwoOffset + stride];
            if (labelB.length() > 0) {
                AppState.keyMap.put(parts[AppState.labelTwoOffset + stride], (" " + slotIdx).substring(1));
            }

            String labelC = parts[AppState.labelThreeOffset + stride];
            if (labelC.length() > 0) {
                AppState.keyMap.put(parts[AppState.labelThreeOffset + stride], (" " + slotIdx).substring(1));
            }

            slotIdx++;
            stride = AppState.entryStride * slotIdx;
            ptr    = ptr + AppState.entryStride;
        }

        return "pp04b";
    }
}
