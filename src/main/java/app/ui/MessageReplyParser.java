package app.ui;

/**
 * Parses the "smess" reply and registers its lookup keys.
 *
 * <p>
 * A record that is already loaded is not parsed again unless a reload is forced.
 * </p>
 */
public final class MessageReplyParser {

    // ── Last parsed record ────────────────────────────────────────────────────
    static String lastRequest;
    /**
     * Saved next page id is returned when the same record is asked for again without a forced
     * reload.
     */
    private static String lastNextId;

    // ── Reply fields (set by parseMessages) ───────────────────────────────────
    private static String messageId;
    private static String messageAlias;
    private static String messageText;
    private static String messageExtra;
    static String messageFooter;

    // ── Row arrays ────────────────────────────────────────────────────────────
    private static int messageSlotCount = 8;
    /**
     * Eight rows fit; rows of a reply beyond the eighth are not read.
     */
    static String[] messageKeys = new String[MessageReplyParser.messageSlotCount];
    private static String[] messageNames = new String[MessageReplyParser.messageSlotCount];
    private static int[] messageLevels = new int[MessageReplyParser.messageSlotCount];
    private static int[] messageCosts = new int[MessageReplyParser.messageSlotCount];
    private static int[] messageTimes = new int[MessageReplyParser.messageSlotCount];


    // ─────────────────────────────────────────────────────────────────────────
    // Loader: smess reply
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Fetch and parse the "smess" reply.
     *
     * @param pageNo    record identifier; an unchanged one is not parsed again
     * @return "pp04already" when the record is already loaded; "error" on a read
     *         failure; otherwise "pp04b"
     */
    static String parseMessages(String lang, String pageNo, String serverPath, String inputfile) {
        // lastRequest must be non-null before the first call or equals throws.
        if (!AppSettings.forceReload && lastRequest.equals(pageNo)) {
            // Same record as before: reuse its next page
            AppSettings.resultPage = lastNextId;
            return "pp04already";
        }

        // The lookup reports failure only through AppSettings.errorState, so that flag is checked
        // before the returned line is used.
        String line = ResultFileLocator.findResultFile(pageNo, serverPath, inputfile);
        if (AppSettings.errorState > 0) {
            return "error";
        }
        // lastRequest is set only after a successful read, so a failed read is retried on the next
        // call.
        lastRequest = pageNo;

        // Register key→value mappings for lookups
        String alias = "smess";

        String fields[] = line.split(";", -1);

        messageId = fields[0];
        messageAlias = fields[AppSettings.secondKeyIndex];
        messageText = fields[AppSettings.firstValueIndex];
        messageExtra = fields[AppSettings.secondValueIndex];
        AppSettings.valueByType.put(alias, messageText);
        AppSettings.secondByType.put(alias, messageExtra);
        AppSettings.resultPage = fields[AppSettings.nextPageIndex];
        lastNextId = fields[AppSettings.nextPageIndex];

        messageFooter = fields[AppSettings.tagIndex];
        // Both record keys and "sme" and "sm" map to "smess"; a later put with the same key
        // replaces the earlier one.
        AppSettings.keyTypeMap.put(messageId, alias);
        AppSettings.keyTypeMap.put(messageAlias, alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 3), alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 2), alias);

        int len = fields.length;
        int i = 0;
        int j = 0;
        // Loop stops at the last complete row or when the row arrays are full; row offsets use
        // j = rowFieldCount * i.
        for (int start = AppSettings.rowNameOffset; start + AppSettings.rowFieldCount <= len
                && i < MessageReplyParser.messageSlotCount; start += AppSettings.rowFieldCount) {
            messageKeys[i] = fields[AppSettings.rowNameOffset + j];
            PrefixIndex.indexByPrefix(messageKeys[i], alias);
            if ((fields[AppSettings.rowValueOffset + j] != null)) {
                messageNames[i] = fields[AppSettings.rowValueOffset + j];
            }

            messageLevels[i] = Integer.parseInt(fields[AppSettings.rowLevelOffset + j]);
            messageCosts[i] = Integer.parseInt(fields[AppSettings.rowCostOffset + j]);
            messageTimes[i] = Integer.parseInt(fields[AppSettings.rowTimeOffset + j]);

            if (fields[AppSettings.firstAliasOffset + j].length() > 0) {
                // Alias keys map to the row index as text, e.g. row 3 maps to "3", unlike header
                // keys that map to the alias.
                String k = (" " + i).substring(1);
                AppSettings.keyTypeMap.put(fields[AppSettings.firstAliasOffset + j], k);
            }
            if (fields[AppSettings.secondAliasOffset + j].length() > 0) {
                String k = (" " + i).substring(1);
                AppSettings.keyTypeMap.put(fields[AppSettings.secondAliasOffset + j], k);
            }
            if (fields[AppSettings.thirdAliasOffset + j].length() > 0) {
                String k = (" " + i).substring(1);
                AppSettings.keyTypeMap.put(fields[AppSettings.thirdAliasOffset + j], k);
            }
            i++;
            j = AppSettings.rowFieldCount * i;
        }

        return "pp04b";
    }

}
