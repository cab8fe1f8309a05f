/*
 * Parses a ';'-separated reply into two keys, a menu key, a tag and up to three menu entries, held
 * in static arrays that other classes in the package read. parseMenuResponse looks up the result
 * through ResultFileLocator and returns "error" if that lookup raised the error count; otherwise
 * it stores the fields, caches the tag and returns "pp04b".
 */
package app.ui;

public final class MenuParser {
    private static int SLOT_COUNT = 3;
    private static String primaryKey;
    private static String secondaryKey;
    static String menuTag;
    static String[] labels;
    static String[] targets;
    private static int[] firstCodes;
    private static int[] secondCodes;
    private static int[] thirdCodes;

    static {
        labels = new String[SLOT_COUNT];
        targets = new String[MenuParser.SLOT_COUNT];
        firstCodes = new int[MenuParser.SLOT_COUNT];
        secondCodes = new int[MenuParser.SLOT_COUNT];
        thirdCodes = new int[MenuParser.SLOT_COUNT];
    }

    static String parseMenuResponse(String string, String string2, String string3, String string4) {
        int n;
        // Reset first so that the check below counts only errors raised by this lookup.
        AppLoader.errorCount = 0;
        String string5 = ResultFileLocator.findResultFile(string2, string3, string4);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String string6 = "dmen";
        // ';'-separated reply: keys and tag first, then repeating menu entries
        String[] stringArray = string5.split(";");
        MenuParser.primaryKey = stringArray[0];
        MenuParser.secondaryKey = stringArray[AppLoader.secondaryKeyIndex];
        AppLoader.menuKey = stringArray[AppLoader.menuKeyIndex];
        menuTag = stringArray[AppLoader.menuTagIndex];
        // The tag "dmen" is cached under both keys and under its prefixes "dme" and "dm".
        AppLoader.tagCache.put(MenuParser.primaryKey, string6);
        AppLoader.tagCache.put(MenuParser.secondaryKey, string6);
        AppLoader.tagCache.put(string6.substring(0, 3), string6);
        AppLoader.tagCache.put(string6.substring(0, 2), string6);
        int n2 = stringArray.length;
        int n3 = 0;
        int n4 = 0;
        // n4 is the offset of entry n3, so with a stride of 5 the third entry reads its fields at
        // each base index plus 10.
        for (n = AppLoader.entryLabelIndex; n < n2; n += AppLoader.entryStride) {
            MenuParser.labels[n3] = stringArray[AppLoader.entryLabelIndex + n4];
            targets[n3] = stringArray[AppLoader.entryTargetIndex + n4];
            // The three code fields must be decimal integers, or Integer.parseInt throws a
            // NumberFormatException.
            firstCodes[n3] = Integer.parseInt(stringArray[AppLoader.entryFirstCodeIndex + n4]);
            secondCodes[n3] = Integer.parseInt(stringArray[AppLoader.entrySecondCodeIndex + n4]);
            thirdCodes[n3] = Integer.parseInt(stringArray[AppLoader.entryThirdCodeIndex + n4]);
            ++n3;
            n4 = AppLoader.entryStride * n3;
        }
        return "pp04b";
    }
}
