/*
 * Parses a message definition of up to 8 records into names, texts and three integer arrays, and
 * registers headers, names and options in AppLoader's shared maps under "qmess", with "qme" and
 * "qm" as aliases. Unless forceReload is set, a repeat call for the same category returns
 * "pp04already" with lastResult restored. A lookup failure returns "error" and a full parse
 * returns "pp04b".
 */
package app.ui;

public final class MessageCache2 {
    private static String messageHead0;
    private static String messageHead1;
    private static String messageHead2;
    private static String messageHead3;
    static String[] messageNames;
    private static String[] messageTexts;
    private static int[] messageIntA;
    private static int[] messageIntB;
    private static int[] messageIntC;
    static String messageAux;
    static String messageKey;
    private static String messageLastResult;
    private static int messageCount;

    static {
        MessageCache2.messageAux = null;
        MessageCache2.messageCount = 8;
        MessageCache2.messageKey = null;
        MessageCache2.messageNames = new String[8];
        MessageCache2.messageTexts = new String[MessageCache2.messageCount];
        MessageCache2.messageIntA = new int[MessageCache2.messageCount];
        MessageCache2.messageIntB = new int[MessageCache2.messageCount];
        MessageCache2.messageIntC = new int[MessageCache2.messageCount];
    }

    static String parseMessage(String name, String category, String type, String url) {
        // errorCount is cleared on entry, before the cache check, so an error left by an earlier
        // call does not make this one return "error", and a cache hit also ends with a count of 0.
        AppLoader.errorCount = 0;
        String alreadyResult;
        String indexText;
        String messageType;
        alreadyResult = "pp04already";
        if(!AppLoader.forceReload && MessageCache2.messageKey.equals(category)) {
            AppLoader.lastResult = MessageCache2.messageLastResult;
            return alreadyResult;
        }

        String body = ResultFileLocator.findResultFile(category, type, url);
        if(AppLoader.errorCount > 0) {
            return "error";
        }

        // Set before the records are read, so an exception while parsing still leaves the category
        // marked as cached.
        MessageCache2.messageKey = category;
        messageType = "qmess";
        // The limit -1 keeps trailing empty pieces, whereas length below uses the plain split; for
        // "m;n;", fields has 3 entries and length is 2.
        String[] fields = body.split(";", -1);
        String head0 = fields[0];
        MessageCache2.messageHead0 = head0;
        String head1 = fields[AppLoader.secondKeyIndex];
        MessageCache2.messageHead1 = head1;
        String head2 = fields[AppLoader.valueAIndex];
        MessageCache2.messageHead2 = head2;
        String head3 = fields[AppLoader.valueBIndex];
        MessageCache2.messageHead3 = head3;
        AppLoader.valueMapA.put(messageType, head2);
        AppLoader.valueMapB.put(messageType, head3);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        MessageCache2.messageLastResult = fields[AppLoader.tokenIndex];
        MessageCache2.messageAux = fields[AppLoader.auxIndex];
        AppLoader.keyAliasMap.put(head0, messageType);
        AppLoader.keyAliasMap.put(head1, messageType);
        // The two-letter alias "qm" is also registered by the mouse2 parser with its own code.
        AppLoader.keyAliasMap.put(messageType.substring(0, 3), messageType);
        AppLoader.keyAliasMap.put(messageType.substring(0, 2), messageType);
        int position = AppLoader.nameOffset;
        int length = body.split(";").length;
        int index = 0;
        int offset = 0;
        // Each record spans recordStride fields, starting at nameOffset
        while(position < length) {
            // Positions are record-0 offsets plus recordStride * index; the loop checks only
            // position, and more than 8 records overflow the arrays.
            MessageCache2.messageNames[index] = fields[AppLoader.nameOffset + offset];
            String entryName = MessageCache2.messageNames[index];
            PrefixIndex.indexByPrefix(entryName, messageType);
            if(fields[AppLoader.subKeyOffset + offset] != null) {
                MessageCache2.messageTexts[index] = fields[AppLoader.subKeyOffset + offset];
            }

            // messageIntA, messageIntB and messageIntC take the count, intA and intB fields, in
            // that order.
            MessageCache2.messageIntA[index] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
            MessageCache2.messageIntB[index] = Integer.parseInt(fields[AppLoader.intAOffset + offset]);
            MessageCache2.messageIntC[index] = Integer.parseInt(fields[AppLoader.intBOffset + offset]);
            if(fields[AppLoader.option1Offset + offset].length() > 0) {
                // Removing the leading space from " " + index leaves the decimal text of index, so
                // record 2 registers "2".
                indexText = (" " + index).substring(1);
                AppLoader.keyAliasMap.put(fields[AppLoader.option1Offset + offset], indexText);
            }

            if(fields[AppLoader.option2Offset + offset].length() > 0) {
                indexText = (" " + index).substring(1);
                AppLoader.keyAliasMap.put(fields[AppLoader.option2Offset + offset], indexText);
            }

            if(fields[AppLoader.option3Offset + offset].length() > 0) {
                indexText = (" " + index).substring(1);
                AppLoader.keyAliasMap.put(fields[AppLoader.option3Offset + offset], indexText);
            }

            ++index;
            offset = AppLoader.recordStride * index;
            position += AppLoader.recordStride;
        }

        return "pp04b";
    }
}
