package app.ui;

/**
 * Applies a server response to the shared session state.
 * Parses page slots, codes, and titles into the fields and maps
 * for the "dimp" session key.
 */
public final class ImportSession {
    static int pageTotal;
    private static String sessionKeyA;
    private static String sessionKeyB;
    private static String sessionUrl;
    private static String sessionTitle;
    static String lastCode;
    static String[] pageNames = new String[AppLoader.importSlotCapacity];
    static String[] pageLabels = new String[AppLoader.importSlotCapacity];
    static int[] pageKinds = new int[AppLoader.importSlotCapacity];
    private static int[] pageCodesA = new int[AppLoader.importSlotCapacity];
    private static int[] pageCodesB = new int[AppLoader.importSlotCapacity];

    /**
     * Returns "error" without touching any state when the resolver sets AppLoader.errorState above
     * zero; otherwise returns "pp04b" after the response has been applied.
     */
    static String loadImport(String appCode, String lrnKey, String formId, String query) {
        String response = ResultFileLocator.findResultFile(lrnKey, formId, query);
        if (AppLoader.errorState > 0) return "error";
        String namePrefix = "dimp";
        String[] rawTokens = response.split(";", -1);
        // Full records after the fixed tokens, minus 4, halved with integer division; e.g. 10
        // records gives (10 - 4) / 2 = 3. Fewer than 4 records gives zero or a negative value.
        pageTotal = ((rawTokens.length - AppLoader.fixedTokenCount) / AppLoader.slotStride) - 4;
        pageTotal = pageTotal / 2;
        sessionKeyA = rawTokens[0];
        sessionKeyB = rawTokens[AppLoader.aliasIndex];
        sessionUrl = rawTokens[AppLoader.urlIndex];
        sessionTitle = rawTokens[AppLoader.titleIndex];
        AppLoader.sessionUrls.put(namePrefix, sessionUrl);
        AppLoader.sessionTitles.put(namePrefix, sessionTitle);
        AppLoader.zoneValue = rawTokens[AppLoader.zoneIndex];
        lastCode = rawTokens[AppLoader.codeIndexPos];
        // Four keys are mapped to "dimp": the response's first token, its alias token, and the
        // prefixes "dim" and "di".
        AppLoader.codeAliases.put(sessionKeyA, namePrefix);
        AppLoader.codeAliases.put(sessionKeyB, namePrefix);
        AppLoader.codeAliases.put(namePrefix.substring(0, 3), namePrefix);
        AppLoader.codeAliases.put(namePrefix.substring(0, 2), namePrefix);
        // Slots are counted without the trailing empty tokens (a record ends in ';'), so no empty
        // slot follows the last record; its empty aliases are still read from rawTokens.
        int rawTokenLength = response.split(";").length;
        int slotIndex = 0;
        // The slot count comes from the token length, not from pageTotal, and stops at
        // importSlotCapacity.
        for (int tokenIndex = AppLoader.slotStart; tokenIndex < rawTokenLength
                && slotIndex < pageNames.length; tokenIndex += AppLoader.slotStride) {
            pageNames[slotIndex] = rawTokens[AppLoader.slotStart + (slotIndex
                    * AppLoader.slotStride)];
            String prefix = null;
            PrefixIndex.indexByPrefix(pageNames[slotIndex], namePrefix);
            // String.split never yields null elements, so this check always passes and the label
            // is always copied.
            if (rawTokens[AppLoader.labelOffset + (slotIndex * AppLoader.slotStride)] != null) {
                pageLabels[slotIndex] = rawTokens[AppLoader.labelOffset + (slotIndex
                        * AppLoader.slotStride)];
            }
            pageKinds[slotIndex] = Integer.parseInt(
                    rawTokens[AppLoader.kindOffset + (slotIndex * AppLoader.slotStride)]);
            pageCodesA[slotIndex] = Integer.parseInt(
                    rawTokens[AppLoader.codeAOffset + (slotIndex * AppLoader.slotStride)]);
            pageCodesB[slotIndex] = Integer.parseInt(
                    rawTokens[AppLoader.codeBOffset + (slotIndex * AppLoader.slotStride)]);
            if (rawTokens[AppLoader.firstAliasOffset + (slotIndex * AppLoader.slotStride)].length() > 0) {
                // Produces the slot number as a plain decimal string, e.g. slot 4 gives "4".
                String slotAlias = (" " + slotIndex).substring(1);
                AppLoader.codeAliases.put(rawTokens[AppLoader.firstAliasOffset
                        + (slotIndex * AppLoader.slotStride)], slotAlias);
            }
            if (rawTokens[AppLoader.secondAliasOffset + (slotIndex * AppLoader.slotStride)].length() > 0) {
                String slotAlias = (" " + slotIndex).substring(1);
                AppLoader.codeAliases.put(rawTokens[AppLoader.secondAliasOffset
                        + (slotIndex * AppLoader.slotStride)], slotAlias);
            }
            if (rawTokens[AppLoader.thirdAliasOffset + (slotIndex * AppLoader.slotStride)].length() > 0) {
                String slotAlias = (" " + slotIndex).substring(1);
                AppLoader.codeAliases.put(rawTokens[AppLoader.thirdAliasOffset
                        + (slotIndex * AppLoader.slotStride)], slotAlias);
            }
            slotIndex++;
        }
        return "pp04b";
    }
}
