/*
 * Parses a definition of up to 8 records into name, text and three integer arrays, and registers
 * its headers, names and options in AppLoader's shared maps under "qjpg", with "qjp" and "qj" as
 * short aliases. Unless forceReload is set, a repeat call for the same category returns
 * "pp04already" and restores lastResult. A failed lookup returns "error" and a full parse returns
 * "pp04b".
 */
package app.ui;

public final class JpegCache {
    private static String jpegHead0;
    private static String jpegHead1;
    private static String jpegHead2;
    private static String jpegHead3;
    static String[] jpegNames;
    private static String[] jpegTexts;
    /**
     * jpegIntA holds the count field, jpegIntB the intA field and jpegIntC the intB field of each
     * record.
     */
    private static int[] jpegIntA;
    private static int[] jpegIntB;
    private static int[] jpegIntC;
    static String jpegAux;
    static String jpegKey;
    private static String jpegLastResult;
    private static int jpegCount;

    static {
        JpegCache.jpegAux = null;
        JpegCache.jpegCount = 8;
        JpegCache.jpegKey = null;
        JpegCache.jpegNames = new String[8];
        JpegCache.jpegTexts = new String[JpegCache.jpegCount];
        JpegCache.jpegIntA = new int[JpegCache.jpegCount];
        JpegCache.jpegIntB = new int[JpegCache.jpegCount];
        JpegCache.jpegIntC = new int[JpegCache.jpegCount];
    }

    static String parseJpeg(String name, String category, String type, String url) {
        String alreadyResult;
        String indexText;
        String jpegType;
        alreadyResult = "pp04already";
        if(!AppLoader.forceReload && JpegCache.jpegKey.equals(category)) {
            AppLoader.lastResult = JpegCache.jpegLastResult;
            return alreadyResult;
        }

        String body = ResultFileLocator.findResultFile(category, type, url);
        if(AppLoader.errorCount > 0) {
            return "error";
        }

        // Stored before parsing, so a parse that throws still leaves this category marked as
        // loaded.
        JpegCache.jpegKey = category;
        jpegType = "qjpg";
        // The limit -1 keeps trailing empty pieces so empty last fields can be read, while length
        // below counts without them: "a;b;;" gives four fields but a length of 2.
        String[] fields = body.split(";", -1);
        String head0 = fields[0];
        JpegCache.jpegHead0 = head0;
        String head1 = fields[AppLoader.secondKeyIndex];
        JpegCache.jpegHead1 = head1;
        String head2 = fields[AppLoader.valueAIndex];
        JpegCache.jpegHead2 = head2;
        String head3 = fields[AppLoader.valueBIndex];
        JpegCache.jpegHead3 = head3;
        AppLoader.valueMapA.put(jpegType, head2);
        AppLoader.valueMapB.put(jpegType, head3);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        JpegCache.jpegLastResult = fields[AppLoader.tokenIndex];
        JpegCache.jpegAux = fields[AppLoader.auxIndex];
        AppLoader.keyAliasMap.put(head0, jpegType);
        AppLoader.keyAliasMap.put(head1, jpegType);
        AppLoader.keyAliasMap.put(jpegType.substring(0, 3), jpegType);
        AppLoader.keyAliasMap.put(jpegType.substring(0, 2), jpegType);
        int position = AppLoader.nameOffset;
        int length = body.split(";").length;
        int index = 0;
        int offset = 0;
        // Each record spans recordStride fields, starting at nameOffset
        while(position < length) {
            // Only the name position is tested against length; each field position is a record-0
            // offset plus recordStride * index, and a ninth record overflows the 8-slot arrays.
            JpegCache.jpegNames[index] = fields[AppLoader.nameOffset + offset];
            String entryName = JpegCache.jpegNames[index];
            PrefixIndex.indexByPrefix(entryName, jpegType);
            if(fields[AppLoader.subKeyOffset + offset] != null) {
                JpegCache.jpegTexts[index] = fields[AppLoader.subKeyOffset + offset];
            }

            // parseInt throws NumberFormatException on empty or non-numeric text.
            JpegCache.jpegIntA[index] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
            JpegCache.jpegIntB[index] = Integer.parseInt(fields[AppLoader.intAOffset + offset]);
            JpegCache.jpegIntC[index] = Integer.parseInt(fields[AppLoader.intBOffset + offset]);
            if(fields[AppLoader.option1Offset + offset].length() > 0) {
                // Prefixing a space and cutting it off turns index into its decimal text, so 5
                // becomes "5"; options are only registered as aliases, not stored.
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
