package app.ui;

/**
 * Loads session fields for the "newe" screen code.
 * Calls the address resolver, parses the semicolon-delimited response into
 * named slots, and registers URLs, titles and code aliases in AppLoader.
 */
public final class NewSession {
    private static int slotCount = 3;
    private static String sessionKeyA;
    private static String sessionKeyB;
    private static String sessionUrl;
    private static String sessionTitle;
    static String lastCode;
    static String[] pageNames = new String[slotCount];
    static String[] pageLabels = new String[slotCount];
    private static int[] pageKinds = new int[slotCount];
    private static int[] pageCodesA = new int[slotCount];
    private static int[] pageCodesB = new int[slotCount];
    static String currentKey;
    static String defaultZone;

    /**
     * The response is fetched again only when forceReload is set or formId differs from the last
     * loaded key; otherwise the cached zone is restored and "pp04already" is returned.
     */
    static String loadNewEntry(String zoneId, String formId, String screenType, String slotIndex) {
        // currentKey must be set before the first call, or this check throws a
        // NullPointerException.
        if (AppLoader.forceReload || !currentKey.equals(formId)) {
            String addressResponse = ResultFileLocator.findResultFile(
                    formId, screenType, slotIndex);
            if (AppLoader.errorState > 0) return "error";
            // The key is recorded only after the error check, so a failed load is retried on the
            // next call.
            currentKey = formId;
            String namePrefix = "newe";
            String[] parsed = addressResponse.split(";");
            sessionKeyA = parsed[0];
            sessionKeyB = parsed[AppLoader.aliasIndex];
            sessionUrl = parsed[AppLoader.urlIndex];
            sessionTitle = parsed[AppLoader.titleIndex];
            AppLoader.sessionUrls.put(namePrefix, sessionUrl);
            AppLoader.sessionTitles.put(namePrefix, sessionTitle);
            AppLoader.zoneValue = parsed[AppLoader.zoneIndex];
            // Kept separately so that a later call for the same key can restore zoneValue after
            // another session has overwritten it.
            defaultZone = parsed[AppLoader.zoneIndex];
            lastCode = parsed[AppLoader.codeIndexPos];
            AppLoader.codeAliases.put(sessionKeyA, namePrefix);
            AppLoader.codeAliases.put(sessionKeyB, namePrefix);
            // The prefixes "new" and "ne" also resolve to "newe".
            AppLoader.codeAliases.put(namePrefix.substring(0, 3), namePrefix);
            AppLoader.codeAliases.put(namePrefix.substring(0, 2), namePrefix);
            int tokenLength = parsed.length;
            int slotCounter = 0;
            // Only 3 slots fit; a response with more records than that overruns the arrays.
            for (int tokenIndex = AppLoader.slotStart; tokenIndex < tokenLength; tokenIndex += AppLoader.slotStride) {
                pageNames[slotCounter] = parsed[AppLoader.slotStart + (slotCounter
                        * AppLoader.slotStride)];
                String tmp = null;
                PrefixIndex.indexByPrefix(pageNames[slotCounter], namePrefix);
                if (parsed[AppLoader.labelOffset + (slotCounter * AppLoader.slotStride)] != null) {
                    pageLabels[slotCounter] = parsed[AppLoader.labelOffset + (slotCounter
                            * AppLoader.slotStride)];
                }
                pageKinds[slotCounter] = Integer.parseInt(
                        parsed[AppLoader.kindOffset + (slotCounter * AppLoader.slotStride)]);
                pageCodesA[slotCounter] = Integer.parseInt(
                        parsed[AppLoader.codeAOffset + (slotCounter * AppLoader.slotStride)]);
                pageCodesB[slotCounter] = Integer.parseInt(
                        parsed[AppLoader.codeBOffset + (slotCounter * AppLoader.slotStride)]);
                if (parsed[AppLoader.firstAliasOffset + (slotCounter * AppLoader.slotStride)].length() > 0) {
                    // Produces the slot number as a plain decimal string, e.g. slot 2 gives "2".
                    String labelStr = (" " + slotCounter).substring(1);
                    AppLoader.codeAliases.put(parsed[AppLoader.firstAliasOffset
                            + (slotCounter * AppLoader.slotStride)], labelStr);
                }
                if (parsed[AppLoader.secondAliasOffset + (slotCounter * AppLoader.slotStride)].length() > 0) {
                    String labelStr = (" " + slotCounter).substring(1);
                    AppLoader.codeAliases.put(parsed[AppLoader.secondAliasOffset
                            + (slotCounter * AppLoader.slotStride)], labelStr);
                }
                if (parsed[AppLoader.thirdAliasOffset + (slotCounter * AppLoader.slotStride)].length() > 0) {
                    String labelStr = (" " + slotCounter).substring(1);
                    AppLoader.codeAliases.put(parsed[AppLoader.thirdAliasOffset
                            + (slotCounter * AppLoader.slotStride)], labelStr);
                }
                slotCounter++;
            }
            return "pp04b";
        } else {
            AppLoader.zoneValue = defaultZone;
            return "pp04already";
        }
    }

}
