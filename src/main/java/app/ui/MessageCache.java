package app.ui;

/**
 * MessageCache — loads and parses the message record ("cmess").
 *
 * <p>Tracks the currently-loaded record and skips re-fetching when
 * the same name is requested again (unless AppLoader.forceReload is set).
 */
public final class MessageCache {

    /** Number of slots in the message record. */
    private static int messageLimit = 8;

    /** Item names of the message slots. */
    static String[] messageItems = new String[8];

    /** Labels of the message slots. */
    private static String[] messageLabels = new String[MessageCache.messageLimit];

    /** Count field of each slot. */
    private static int[] messageRows = new int[MessageCache.messageLimit];

    /** Row field of each slot. */
    private static int[] messageCols = new int[MessageCache.messageLimit];

    /** Column field of each slot. */
    private static int[] messageLevels = new int[MessageCache.messageLimit];

    private static String messageKey;
    private static String messageName;
    private static String messageTitle;
    private static String messageOwner;

    /** The caption (field 5) of the last loaded message record, the window's title. */
    static String lastMessageId;

    /**
     * Name of the currently-loaded message record.  Used as a guard:
     * if the same name is requested again, the fetch is skipped.
     */
    static String currentMessage = null;

    /** The reference field of the currently-loaded message record. */
    private static String lastMessageRef;

    /**
     * Reads a message record, fills the slot arrays and registers its keys
     * in AppLoader.keyToTag.
     *
     * @param base not used
     * @param message message record name
     * @param variant passed to ResultFileLocator
     * @param code passed to ResultFileLocator
     * @return {@code "pp04b"} on success, {@code "pp04already"} if already loaded,
     *         {@code "error"} on failure
     */
    static String loadMessage ( String base , String message , String variant , String code ){
        AppLoader.errorCount = 0;

        // Skip the refetch if the same record is already loaded
        if ( ! AppLoader.forceReload && currentMessage.equals ( message ) ){
            AppLoader.currentRef = lastMessageRef;
            return "pp04already";
        }
        String upper = ResultFileLocator.findResultFile ( message , variant , code );
        if (AppLoader.errorCount > 0) return "error";

        // The name is recorded before parsing. If a parse step throws, the next request for this
        // name is skipped as already loaded.
        currentMessage = message;

        // ---------- Parse header fields ---------------------------
        String messagePrefix = "cmess";
        String[] recordFields = upper.split(";");
        messageKey =       recordFields[0];
        messageName =      recordFields[AppLoader.aliasIndex];
        messageTitle =     recordFields[AppLoader.labelIndex];
        messageOwner =     recordFields[AppLoader.hintIndex];
        AppLoader.tagLabels.put(messagePrefix, messageTitle);
        AppLoader.tagHints.put(messagePrefix, messageOwner);
        AppLoader.currentRef =   recordFields[AppLoader.refIndex];
        // The reference is kept separately because AppLoader.currentRef is overwritten by every
        // other record load.
        lastMessageRef =   recordFields[AppLoader.refIndex];
        lastMessageId =    recordFields[AppLoader.idIndex];
        AppLoader.keyToTag.put(messageKey, messagePrefix);
        AppLoader.keyToTag.put(messageName, messagePrefix);
        // "cmess" registers "cme" and "cm" as short keys.
        AppLoader.keyToTag.put(messagePrefix.substring(0 , 3), messagePrefix);
        AppLoader.keyToTag.put(messagePrefix.substring(0 , 2), messagePrefix);

        // ---------- Parse slot items -------------------------------
        int pointer;
        int len = recordFields.length;
        int index_p  = 0;
        int counter = AppLoader.firstSlotIndex;
        // Slot n starts at firstSlotIndex + n * slotStride. Only eight slot groups fit the arrays.
        for (pointer = 0; counter < len; index_p++, pointer = AppLoader.slotStride * index_p) {
            messageItems[index_p] = recordFields[AppLoader.firstSlotIndex + pointer];
            PrefixIndex.indexByPrefix(messageItems[index_p] , messagePrefix);
            if (recordFields[ AppLoader.slotValueOffset + pointer] != null) {
                messageLabels[ index_p]  = recordFields[ AppLoader.slotValueOffset + pointer];
            }
            messageRows[ index_p] = Integer.parseInt((recordFields[ AppLoader.slotCountOffset + pointer]));
            messageCols[ index_p] = Integer.parseInt((recordFields[ AppLoader.slotRowOffset + pointer]));
            messageLevels[ index_p] = Integer.parseInt((recordFields[ AppLoader.slotColOffset + pointer]));
            // Cross-reference keys map to the slot index
            if(( recordFields[ AppLoader.firstKeyOffset + pointer] ).length() > 0 ){
                // The value is the slot index as decimal text, so these keys resolve to a slot of
                // this record, not to a tag.
                String aIndex = (" " + index_p).substring(1);
                AppLoader.keyToTag.put( recordFields[ AppLoader.firstKeyOffset + pointer], aIndex);
            }
            if(( recordFields[ AppLoader.secondKeyOffset + pointer] ).length() > 0 ){
                String aIndex = (" " + index_p).substring(1);
                AppLoader.keyToTag.put( recordFields[ AppLoader.secondKeyOffset + pointer], aIndex);
            }
            if(( recordFields[ AppLoader.thirdKeyOffset + pointer] ).length() > 0 ){
                String aIndex = (" " + index_p).substring(1);
                AppLoader.keyToTag.put( recordFields[ AppLoader.thirdKeyOffset + pointer], aIndex);
            }
            counter =  counter + AppLoader.slotStride;
        }
        return "pp04b";
    }
}
