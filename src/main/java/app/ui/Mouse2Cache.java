/*
 * Parses a definition of up to 6 records into names, texts and three integer arrays, and registers
 * headers, names and options in AppLoader's shared maps under "qmou2", with "qmo" and "qm" as
 * aliases. Unless forceReload is set, a call for the category already loaded returns "pp04already"
 * and restores lastResult. A lookup failure returns "error" and a full parse returns "pp04b".
 */
package app.ui;

public final class Mouse2Cache {
    private static String mouse2Head0;
    private static String mouse2Head1;
    private static String mouse2Head2;
    private static String mouse2Head3;
    static String[] mouse2Names;
    private static String[] mouse2Texts;
    private static int[] mouse2IntA;
    private static int[] mouse2IntB;
    private static int[] mouse2IntC;
    static String mouse2Aux;
    static String mouse2Key;
    private static String mouse2LastResult;
    /**
     * Six slots per array, so a seventh record in the definition runs past the end.
     */
    private static int mouse2Count;

    static {
        Mouse2Cache.mouse2Aux = null;
        Mouse2Cache.mouse2Count = 6;
        Mouse2Cache.mouse2Key = null;
        Mouse2Cache.mouse2Names = new String[6];
        Mouse2Cache.mouse2Texts = new String[Mouse2Cache.mouse2Count];
        Mouse2Cache.mouse2IntA = new int[Mouse2Cache.mouse2Count];
        Mouse2Cache.mouse2IntB = new int[Mouse2Cache.mouse2Count];
        Mouse2Cache.mouse2IntC = new int[Mouse2Cache.mouse2Count];
    }

    static String parseMouse2(String name, String category, String type, String url) {
        String alreadyResult;
        String indexText;
        String mouse2Type;
        alreadyResult = "pp04already";
        if(!AppLoader.forceReload && Mouse2Cache.mouse2Key.equals(category)) {
            AppLoader.lastResult = Mouse2Cache.mouse2LastResult;
            return alreadyResult;
        }

        String body = ResultFileLocator.findResultFile(category, type, url);
        // errorCount is tested but never cleared in this method, so an earlier non-zero value also
        // returns "error".
        if(AppLoader.errorCount > 0) {
            return "error";
        }

        mouse2Type = "qmou2";
        // The limit -1 keeps trailing empty fields readable, but length below comes from a plain
        // split without them; "u;v;;;" yields 5 fields and a length of 2.
        String[] fields = body.split(";", -1);
        String head0 = fields[0];
        Mouse2Cache.mouse2Head0 = head0;
        String head1 = fields[AppLoader.secondKeyIndex];
        Mouse2Cache.mouse2Head1 = head1;
        String head2 = fields[AppLoader.valueAIndex];
        Mouse2Cache.mouse2Head2 = head2;
        String head3 = fields[AppLoader.valueBIndex];
        Mouse2Cache.mouse2Head3 = head3;
        AppLoader.valueMapA.put(mouse2Type, head2);
        AppLoader.valueMapB.put(mouse2Type, head3);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        Mouse2Cache.mouse2LastResult = fields[AppLoader.tokenIndex];
        Mouse2Cache.mouse2Aux = fields[AppLoader.auxIndex];
        AppLoader.keyAliasMap.put(head0, mouse2Type);
        AppLoader.keyAliasMap.put(head1, mouse2Type);
        AppLoader.keyAliasMap.put(mouse2Type.substring(0, 3), mouse2Type);
        // "qm" is also the short alias that the message parser registers.
        AppLoader.keyAliasMap.put(mouse2Type.substring(0, 2), mouse2Type);
        int position = AppLoader.nameOffset;
        int length = body.split(";").length;
        int index = 0;
        int offset = 0;
        // Each record spans recordStride fields, starting at nameOffset
        while(position < length) {
            // Each field position is a record-0 offset plus recordStride * index; only position is
            // compared with length.
            Mouse2Cache.mouse2Names[index] = fields[AppLoader.nameOffset + offset];
            String entryName = Mouse2Cache.mouse2Names[index];
            PrefixIndex.indexByPrefix(entryName, mouse2Type);
            if(fields[AppLoader.subKeyOffset + offset] != null) {
                Mouse2Cache.mouse2Texts[index] = fields[AppLoader.subKeyOffset + offset];
            }

            // The count, intA and intB fields land in mouse2IntA, mouse2IntB and mouse2IntC
            // respectively; parseInt throws on empty or non-numeric text.
            Mouse2Cache.mouse2IntA[index] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
            Mouse2Cache.mouse2IntB[index] = Integer.parseInt(fields[AppLoader.intAOffset + offset]);
            Mouse2Cache.mouse2IntC[index] = Integer.parseInt(fields[AppLoader.intBOffset + offset]);
            if(fields[AppLoader.option1Offset + offset].length() > 0) {
                // Dropping the leading space gives index as decimal text, so record 4 is
                // registered as "4".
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

        // Marked loaded only once the whole definition is parsed.
        Mouse2Cache.mouse2Key = category;
        return "pp04b";
    }
}
