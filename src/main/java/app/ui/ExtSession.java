package app.ui;

/**
 * Populates session state fields from a server response token.
 *
 * <p>Parses slot names, labels, and codes out of a server response token,
 * and updates URL, title, and code-alias maps for the "dext" session key.
 */
public final class ExtSession {
    static int pageTotal;
    private static String sessionKeyA;
    private static String sessionKeyB;
    private static String sessionUrl;
    private static String sessionTitle;
    static String lastCode;
    static String[] pageNames = new String[AppLoader.extSlotCapacity];
    static String[] pageLabels = new String[AppLoader.extSlotCapacity];
    static int[] pageKinds = new int[AppLoader.extSlotCapacity];
    private static int[] pageCodesA = new int[AppLoader.extSlotCapacity];
    private static int[] pageCodesB = new int[AppLoader.extSlotCapacity];

    /**
     * Returns "error" without touching any state when the resolver sets AppLoader.errorState above
     * zero; otherwise returns "pp04b" after the response has been applied.
     */
    static String loadExt(String callCode, String lrnKey, String formId, String query) {
        String response = ResultFileLocator.findResultFile(lrnKey, formId, query);
        if (AppLoader.errorState > 0) return "error";
        String namePrefix = "dext";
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
        // Four keys are mapped to "dext": the response's first token, its alias token, and the
        // prefixes "dex" and "de".
        AppLoader.codeAliases.put(sessionKeyA, namePrefix);
        AppLoader.codeAliases.put(sessionKeyB, namePrefix);
        AppLoader.codeAliases.put(namePrefix.substring(0, 3), namePrefix);
        AppLoader.codeAliases.put(namePrefix.substring(0, 2), namePrefix);
        int rawTokenLength = response.split(";").length;
        int slotIndex = 0;
        // The slot count comes from the token length, not from pageTotal; more records than
        // extSlotCapacity overrun the arrays, and a short last record makes the indexed reads
        // throw.
        for (int tokenIndex = AppLoader.slotStart; tokenIndex < rawTokenLength; tokenIndex += AppLoader.slotStride) {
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
                // A slot alias that matches an existing key replaces it, so a later slot wins over
                // an earlier one.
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
