/*
 * Loads a question layout record into static slot arrays, caching it by request key in the same
 * way as the equipment layout. loadFaq reads the requested locale's record and, for any other
 * locale, the fallback record as well. It registers the header keys and per-slot keys in
 * AppLoader.keyIndex and sets AppLoader.resultKey. A repeat of lastRequestKey only restores
 * resultKey.
 */
package app.ui;

public final class FaqRecords {
    private static int slotCount = 6;
    private static String faqCode;
    private static String faqKey;
    private static String faqLabelA;
    private static String faqLabelB;
    static String category;
    /**
     * Per-slot arrays: questions and answerPoints come from the requested locale; answerLabels,
     * answerWidths and answerHeights come from the fallback record when the locale differs.
     */
    static String[] questions = new String[6];
    private static String[] answerLabels = new String[slotCount];
    private static int[] answerPoints = new int[slotCount];
    private static int[] answerWidths = new int[slotCount];
    private static int[] answerHeights = new int[slotCount];
    private static String[] answerNotes = new String[slotCount];
    private static String[] answerHints = new String[slotCount];
    private static String[] answerExtras = new String[slotCount];
    static String lastRequestKey;
    private static String lastTokenValue;

    /**
     * Loads up to six question slots, cached by requestKey the same way as the equipment table.
     * Each slot is a block of slotBlockLength fields starting at slotNameIndex.
     */
    static String loadFaq(String server, String requestKey, String folder, String locale) {
        if (AppLoader.alwaysReloadResults || !lastRequestKey.equals(requestKey)) {
            String found = ResultFileLocator.findResultFile(requestKey, folder, locale);
            if (AppLoader.errorCount > 0) {
                return "error";
            }

            boolean useBase = false;
            String altRecord;
            // For the fallback locale itself every value is taken from the base record, and
            // useBase keeps "x;" from being indexed.
            if (locale.equals(AppLoader.fallbackCode)) {
                useBase = true;
                altRecord = "x;";
            } else {
                altRecord = ResultFileLocator.findResultFile(requestKey, folder, AppLoader.fallbackCode);
            }

            if (AppLoader.errorCount > 0) {
                return "error";
            }

            // lastRequestKey changes only after both lookups succeed, so a failed load is tried
            // again on the next call.
            lastRequestKey = requestKey;
            String[] fields = found.split(";");
            String[] altFields = altRecord.split(";");
            String key = "faqu";
            faqCode = fields[0];
            faqKey = fields[AppLoader.headerPart1Index];
            faqLabelA = fields[AppLoader.headerPart2Index];
            faqLabelB = fields[AppLoader.headerPart3Index];
            // labelsByKey and notesByKey get the header's headerPart2Index and headerPart3Index
            // fields under "faqu", and the headerPart4Index field is kept for the cached path.
            AppLoader.labelsByKey.put(key, faqLabelA);
            AppLoader.notesByKey.put(key, faqLabelB);
            AppLoader.resultKey = fields[AppLoader.headerPart4Index];
            lastTokenValue = fields[AppLoader.headerPart4Index];
            category = fields[AppLoader.headerPart5Index];
            // Both header keys and the prefixes "faq" and "fa" map to "faqu".
            AppLoader.keyIndex.put(faqCode, key);
            AppLoader.keyIndex.put(faqKey, key);
            AppLoader.keyIndex.put(key.substring(0, 3), key);
            AppLoader.keyIndex.put(key.substring(0, 2), key);
            int length = fields.length;
            int slot = 0;
            int offset = 0;

            int i;
            // The loop count follows the record length, not the six-slot arrays, so a record with
            // more than six blocks overflows them. The last block also needs all of its fields up
            // to slotKeyCIndex + offset present.
            for (i = AppLoader.slotNameIndex; i < length; i += AppLoader.slotBlockLength) {
                questions[slot] = fields[AppLoader.slotNameIndex + offset];
                String question = questions[slot];
                Object unused = null;
                PrefixIndex.indexByPrefix(question, key);
                if (useBase) {
                    answerLabels[slot] = fields[AppLoader.slotLabelIndex + offset];
                    answerWidths[slot] = Integer.parseInt(fields[AppLoader.slotSecondNumberIndex + offset]);
                    answerHeights[slot] = Integer.parseInt(fields[AppLoader.slotThirdNumberIndex + offset]);
                } else {
                    answerLabels[slot] = altFields[AppLoader.slotLabelIndex + offset];
                    answerWidths[slot] = Integer.parseInt(altFields[AppLoader.slotSecondNumberIndex + offset]);
                    answerHeights[slot] = Integer.parseInt(altFields[AppLoader.slotThirdNumberIndex + offset]);
                }

                // Points, widths and heights are parsed with Integer.parseInt, so a non-numeric
                // field throws NumberFormatException.
                answerPoints[slot] = Integer.parseInt(fields[AppLoader.slotNumberIndex + offset]);
                // Non-empty note, hint and extra keys map to the slot number as a string in
                // keyIndex; an empty one leaves the slot's earlier entry in place.
                String noteValue = fields[AppLoader.slotKeyAIndex + offset];
                if (noteValue.length() > 0) {
                    String index = "" + slot;
                    AppLoader.keyIndex.put(fields[AppLoader.slotKeyAIndex + offset], index);
                    answerNotes[slot] = noteValue;
                }

                String hintValue = fields[AppLoader.slotKeyBIndex + offset];
                if (hintValue.length() > 0) {
                    String index = "" + slot;
                    AppLoader.keyIndex.put(fields[AppLoader.slotKeyBIndex + offset], index);
                    answerHints[slot] = hintValue;
                }

                String extraValue = fields[AppLoader.slotKeyCIndex + offset];
                if (extraValue.length() > 0) {
                    String index = "" + slot;
                    AppLoader.keyIndex.put(fields[AppLoader.slotKeyCIndex + offset], index);
                    answerExtras[slot] = extraValue;
                }

                ++slot;
                offset = AppLoader.slotBlockLength * slot;
            }

            return "pp04b";
        }

        // A cached key restores the resultKey saved from the last full load.
        AppLoader.resultKey = lastTokenValue;
        return "pp04already";
    }
}
