package app.ui;

/**
 * Populates static state fields from a "link" page server response.
 *
 * <p>Parses the response token into individual fields, registers code aliases,
 * and writes the link page's URL and title into the shared session maps.
 */
public final class LinkSession {
    private static int slotCount = 19;
    private static String sessionKey;
    private static String pageAlias;
    private static String pageUrl;
    private static String pageTitle;
    static String lastCode;
    static String[] pageNames = new String[slotCount];
    private static String[] pageLabels = new String[slotCount];
    static int[] pageKinds = new int[slotCount];
    private static int[] pageCodesA = new int[slotCount];
    private static int[] pageCodesB = new int[slotCount];

    /**
     * Returns "error" without touching any state when the resolver sets AppLoader.errorState above
     * zero; otherwise returns "pp04b" after the response has been applied.
     */
    static String loadLink(String clientCode, String key, String screenType, String lrnNo) {
        String responseToken = ResultFileLocator.findResultFile(key, screenType, lrnNo);
        if (AppLoader.errorState > 0) return "error";
        String namePrefix = "link";
        // The response is one semicolon-separated string: fixed header tokens first, then one
        // record of slotStride tokens per slot starting at slotStart.
        String[] tokens = responseToken.split(";");
        sessionKey = tokens[0];
        pageAlias = tokens[AppLoader.aliasIndex];
        pageUrl = tokens[AppLoader.urlIndex];
        pageTitle = tokens[AppLoader.titleIndex];
        AppLoader.sessionUrls.put(namePrefix, pageUrl);
        AppLoader.sessionTitles.put(namePrefix, pageTitle);
        AppLoader.zoneValue = tokens[AppLoader.zoneIndex];
        lastCode = tokens[AppLoader.codeIndexPos];
        // Four keys are mapped to "link": the response's first token, its alias token, and the
        // prefixes "lin" and "li".
        AppLoader.codeAliases.put(sessionKey, namePrefix);
        AppLoader.codeAliases.put(pageAlias, namePrefix);
        AppLoader.codeAliases.put(namePrefix.substring(0, 3), namePrefix);
        AppLoader.codeAliases.put(namePrefix.substring(0, 2), namePrefix);
        int tokenLength = tokens.length;
        int tokenIndex = 0;
        // The loop runs once per record start below tokens.length, so a response with N records
        // must have all N complete; a short last record makes the indexed reads throw, and more
        // than 19 records overrun the slot arrays.
        for (int tokenStart = AppLoader.slotStart; tokenStart < tokenLength; tokenStart += AppLoader.slotStride) {
            pageNames[tokenIndex] = tokens[AppLoader.slotStart + (tokenIndex
                    * AppLoader.slotStride)];
            String prefix = null;
            PrefixIndex.indexByPrefix(pageNames[tokenIndex], namePrefix);
            // String.split never yields null elements, so this check always passes and the label
            // is always copied.
            if (tokens[AppLoader.labelOffset + (tokenIndex * AppLoader.slotStride)] != null) {
                pageLabels[tokenIndex] = tokens[AppLoader.labelOffset + (tokenIndex
                        * AppLoader.slotStride)];
            }
            pageKinds[tokenIndex] = Integer.parseInt(
                    tokens[AppLoader.kindOffset + (tokenIndex * AppLoader.slotStride)]);
            pageCodesA[tokenIndex] = Integer.parseInt(
                    tokens[AppLoader.codeAOffset + (tokenIndex * AppLoader.slotStride)]);
            pageCodesB[tokenIndex] = Integer.parseInt(
                    tokens[AppLoader.codeBOffset + (tokenIndex * AppLoader.slotStride)]);
            if (tokens[AppLoader.firstAliasOffset + (tokenIndex * AppLoader.slotStride)].length() > 0) {
                // Produces the slot number as a plain decimal string, e.g. slot 4 gives "4".
                String indexStr = (" " + tokenIndex).substring(1);
                // A slot alias that matches an existing key replaces it, so a later slot wins over
                // an earlier one and over the session keys set above.
                AppLoader.codeAliases.put(tokens[AppLoader.firstAliasOffset
                        + (tokenIndex * AppLoader.slotStride)], indexStr);
            }
            if (tokens[AppLoader.secondAliasOffset + (tokenIndex * AppLoader.slotStride)].length() > 0) {
                String indexStr = (" " + tokenIndex).substring(1);
                AppLoader.codeAliases.put(tokens[AppLoader.secondAliasOffset
                        + (tokenIndex * AppLoader.slotStride)], indexStr);
            }
            if (tokens[AppLoader.thirdAliasOffset + (tokenIndex * AppLoader.slotStride)].length() > 0) {
                String indexStr = (" " + tokenIndex).substring(1);
                AppLoader.codeAliases.put(tokens[AppLoader.thirdAliasOffset
                        + (tokenIndex * AppLoader.slotStride)], indexStr);
            }
            tokenIndex++;
        }
        return "pp04b";
    }
}
