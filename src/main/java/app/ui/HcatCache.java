/*
 * Loads one 22-piece record and the definition that describes each piece, then formats and
 * validates the pieces against it. fetchHcat splits the loaded body into hcatA, hcatB and
 * hcatPart02 to hcatPart21. parseHcat reads the definition into the per-record arrays and into the
 * shared AppLoader maps under the code "qhcat", and applyHcat joins piece i with record i.
 * applyHcat depends on both loaders having run first. Callers tell the outcome from the returned
 * code: "pp04b", "pp04already", "error" or " ".
 */
package app.ui;

public final class HcatCache {
    /**
     * Definition headers: hcatHead0 and hcatHead1 become alias keys, while hcatHead2 and hcatHead3
     * go into valueMapA and valueMapB; unlike the form parser, none of them is written to
     * headerPrefix.
     */
    private static String hcatHead0;
    private static String hcatHead1;
    private static String hcatHead2;
    private static String hcatHead3;
    /**
     * Arrays with one slot per definition record, 22 in all; a definition with more records runs
     * past their end.
     */
    static String[] hcatNameList;
    static String[] hcatSubKeys;
    static int[] hcatCounts;
    private static int[] hcatIntA;
    private static int[] hcatIntB;
    private static String[] hcatOpt1;
    private static String[] hcatOpt2;
    private static String[] hcatOpt3;
    /**
     * hcatA and hcatB hold pieces 0 and 1 of the body and hcatPart02 onward hold the rest, each
     * keeping its split position.
     */
    static String hcatA;
    static String hcatB;
    static String hcatPart02;
    static String hcatPart03;
    static String hcatPart04;
    static String hcatPart05;
    static String hcatPart06;
    static String hcatPart07;
    static String hcatPart08;
    static String hcatPart09;
    static String hcatPart10;
    static String hcatPart11;
    static String hcatPart12;
    static String hcatPart13;
    static String hcatPart14;
    static String hcatPart15;
    static String hcatPart16;
    static String hcatPart17;
    static String hcatPart18;
    static String hcatPart19;
    static String hcatPart20;
    static String hcatPart21;
    static String hcatFormatted00;
    static String hcatFormatted01;
    static String hcatFormatted02;
    static String hcatFormatted03;
    static String hcatFormatted04;
    static String hcatFormatted05;
    static String hcatFormatted06;
    static String hcatFormatted07;
    static String hcatFormatted08;
    static String hcatFormatted09;
    static String hcatFormatted10;
    static String hcatFormatted11;
    static String hcatFormatted12;
    static String hcatFormatted13;
    static String hcatFormatted14;
    static String hcatFormatted15;
    static String hcatFormatted16;
    static String hcatFormatted17;
    static String hcatFormatted18;
    static String hcatFormatted19;
    static String hcatFormatted20;
    static String hcatFormatted21;
    static String hcatAux;
    static String hcatKey;
    /**
     * Token field of the last definition parsed, restored into AppLoader.lastResult on a cache
     * hit.
     */
    private static String hcatTokenCache;
    private static int hcatCount;

    static {
        hcatAux = null;
        // hcatCount must be assigned before the allocations that read it, or those arrays would
        // get length 0.
        hcatCount = 22;
        hcatKey = null;
        hcatNameList = new String[22];
        hcatSubKeys = new String[HcatCache.hcatCount];
        hcatCounts = new int[HcatCache.hcatCount];
        hcatIntA = new int[HcatCache.hcatCount];
        hcatIntB = new int[HcatCache.hcatCount];
        hcatOpt1 = new String[HcatCache.hcatCount];
        hcatOpt2 = new String[HcatCache.hcatCount];
        hcatOpt3 = new String[HcatCache.hcatCount];
    }

    /**
     * Takes no url, unlike parseHcat. When AppLoader.retrying is set, the stored pendingBody is
     * used in place of a fresh load; a non-zero resultMode afterwards returns " " and leaves the
     * earlier pieces untouched.
     */
    static String fetchHcat(String name, String category, String type) {
        StateResetDetail.resetStateDetail();
        String body = !AppLoader.retrying ? RetryTextLoader.loadTextWithRetry(name, category, type) : AppLoader.pendingBody;
        if(AppLoader.resultMode != 0) {
            return " ";
        }
        // split drops trailing empty pieces, so fewer than 22 remaining pieces throws
        // ArrayIndexOutOfBoundsException; with "p;q;r", reading parts[3] fails.
        String[] parts = body.split(";");
        HcatCache.hcatA = parts[0];
        HcatCache.hcatB = parts[1];
        HcatCache.hcatPart02 = parts[2];
        HcatCache.hcatPart03 = parts[3];
        HcatCache.hcatPart04 = parts[4];
        HcatCache.hcatPart05 = parts[5];
        HcatCache.hcatPart06 = parts[6];
        HcatCache.hcatPart07 = parts[7];
        HcatCache.hcatPart08 = parts[8];
        HcatCache.hcatPart09 = parts[9];
        HcatCache.hcatPart10 = parts[10];
        HcatCache.hcatPart11 = parts[11];
        HcatCache.hcatPart12 = parts[12];
        HcatCache.hcatPart13 = parts[13];
        HcatCache.hcatPart14 = parts[14];
        HcatCache.hcatPart15 = parts[15];
        HcatCache.hcatPart16 = parts[16];
        HcatCache.hcatPart17 = parts[17];
        HcatCache.hcatPart18 = parts[18];
        HcatCache.hcatPart19 = parts[19];
        HcatCache.hcatPart20 = parts[20];
        HcatCache.hcatPart21 = parts[21];
        return "pp04b";
    }

    /**
     * Unless forceReload is set, a repeat call for the current category returns "pp04already" and
     * restores only lastResult. A full parse looks up the definition for url and, if url differs
     * from fallbackSuffix, a second one for fallbackSuffix; either lookup leaving errorCount above
     * zero returns "error".
     */
    static String parseHcat(String name, String category, String type, String url) {
        String fallbackBody;
        int sameSuffix;
        String hcatType;
        String alreadyResult;
        alreadyResult = "pp04already";
        if(!AppLoader.forceReload && HcatCache.hcatKey.equals(category)) {
            AppLoader.lastResult = HcatCache.hcatTokenCache;
            return alreadyResult;
        }

        String body = ResultFileLocator.findResultFile(category, type, url);
        // errorCount is only tested here, never cleared, so a value left from before this call
        // also yields "error".
        if(AppLoader.errorCount > 0) {
            return "error";
        }

        // With the default suffix no second lookup is made; the main fields serve for both
        if(url.equals(AppLoader.fallbackSuffix)) {
            sameSuffix = 1;
            // This text is split but never indexed, since fallbackFields is read only when
            // sameSuffix is 0.
            fallbackBody = "x;";
        }
        else {
            fallbackBody = ResultFileLocator.findResultFile(category, type, AppLoader.fallbackSuffix);
            sameSuffix = 0;
        }

        if(AppLoader.errorCount > 0) {
            return "error";
        }

        // Stored before parsing starts, so if parsing throws, the next call with this category
        // still takes the cache path.
        HcatCache.hcatKey = category;
        String[] fields = body.split(";");
        String[] fallbackFields = fallbackBody.split(";");
        // Key for this cache in every shared map; "qhc" and "qh", its first three and two
        // characters, are added as short aliases.
        hcatType = "qhcat";
        String head0 = fields[0];
        HcatCache.hcatHead0 = head0;
        String head1 = fields[AppLoader.secondKeyIndex];
        HcatCache.hcatHead1 = head1;
        String head2 = fields[AppLoader.valueAIndex];
        HcatCache.hcatHead2 = head2;
        String head3 = fields[AppLoader.valueBIndex];
        HcatCache.hcatHead3 = head3;
        AppLoader.valueMapA.put(hcatType, head2);
        AppLoader.valueMapB.put(hcatType, head3);
        // lastResult is set on the full path too, so callers read the token from one place
        // whichever path ran.
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        HcatCache.hcatTokenCache = fields[AppLoader.tokenIndex];
        HcatCache.hcatAux = fields[AppLoader.auxIndex];
        AppLoader.keyAliasMap.put(head0, hcatType);
        AppLoader.keyAliasMap.put(HcatCache.hcatHead1, hcatType);
        AppLoader.keyAliasMap.put(hcatType.substring(0, 3), hcatType);
        AppLoader.keyAliasMap.put(hcatType.substring(0, 2), hcatType);
        int position = AppLoader.nameOffset;
        int length = fields.length;
        int index = 0;
        int offset = 0;
        // Each record spans recordStride fields, starting at nameOffset
        while(position < length) {
            // Offsets from AppLoader are positions inside record 0 and move by recordStride per
            // record. For nameOffset 4, recordStride 10 and 24 pieces, position is 4 and then 14,
            // so names come from pieces 4 and 14 and the loop ends when position reaches 24. Only
            // the name position is tested against length.
            HcatCache.hcatNameList[index] = fields[AppLoader.nameOffset + offset];
            String entryName = HcatCache.hcatNameList[index];
            PrefixIndex.indexByPrefix(entryName, hcatType);
            // With a differing suffix, the sub-key and the two limits are taken from the fallback
            // definition at the same positions, so both definitions need a matching record layout;
            // the count and options stay with the main one.
            if(sameSuffix == 1) {
                HcatCache.hcatSubKeys[index] = fields[AppLoader.subKeyOffset + offset];
                // parseInt throws NumberFormatException for empty or non-numeric text, which ends
                // the parse.
                HcatCache.hcatIntA[index] = Integer.parseInt(fields[AppLoader.intAOffset + offset]);
                HcatCache.hcatIntB[index] = Integer.parseInt(fields[AppLoader.intBOffset + offset]);
            }
            else {
                HcatCache.hcatSubKeys[index] = fallbackFields[AppLoader.subKeyOffset + offset];
                HcatCache.hcatIntA[index] = Integer.parseInt(fallbackFields[AppLoader.intAOffset + offset]);
                HcatCache.hcatIntB[index] = Integer.parseInt(fallbackFields[AppLoader.intBOffset + offset]);
            }

            HcatCache.hcatCounts[index] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
            // An empty option is skipped and the matching hcatOpt slot keeps its older value; a
            // filled one maps to the record number as a decimal string in keyAliasMap.
            if(fields[AppLoader.option1Offset + offset].length() > 0) {
                AppLoader.keyAliasMap.put(fields[AppLoader.option1Offset + offset], ("" + index));
                HcatCache.hcatOpt1[index] = fields[AppLoader.option1Offset + offset];
            }

            if(fields[AppLoader.option2Offset + offset].length() > 0) {
                AppLoader.keyAliasMap.put(fields[AppLoader.option2Offset + offset], ("" + index));
                HcatCache.hcatOpt2[index] = fields[AppLoader.option2Offset + offset];
            }

            if(fields[AppLoader.option3Offset + offset].length() > 0) {
                AppLoader.keyAliasMap.put(fields[AppLoader.option3Offset + offset], ("" + index));
                HcatCache.hcatOpt3[index] = fields[AppLoader.option3Offset + offset];
            }

            // position and index advance together, keeping position equal to nameOffset + offset
            // at each test.
            position += AppLoader.recordStride;
            ++index;
            offset = AppLoader.recordStride * index;
        }

        return "pp04b";
    }

    /**
     * Formats pieces 0 to 21 with their sub-keys, then validates pieces 2 to 21 against intA and
     * intB; pieces 0 and 1 get no validation. Returns straight away when preloadMode is 0 and
     * resultMode is 1. resultText ends as the name of record resultIndex when errorCount is
     * non-zero, else " ".
     */
    static void applyHcat() {
        boolean noErrors;
        if(AppLoader.preloadMode == 0 && AppLoader.resultMode == 1) {
            return;
        }
        // hcatSubKeys are null and the limits are 0 until parseHcat has filled them, and the
        // pieces are null until fetchHcat has run.
        HcatCache.hcatFormatted00 = FieldFormatter.format(HcatCache.hcatSubKeys[0], 0, HcatCache.hcatA);
        HcatCache.hcatFormatted01 = FieldFormatter.format(HcatCache.hcatSubKeys[1], 1, HcatCache.hcatB);
        HcatCache.hcatFormatted02 = FieldFormatter.format(HcatCache.hcatSubKeys[2], 2, HcatCache.hcatPart02);
        HcatCache.hcatFormatted03 = FieldFormatter.format(HcatCache.hcatSubKeys[3], 3, HcatCache.hcatPart03);
        HcatCache.hcatFormatted04 = FieldFormatter.format(HcatCache.hcatSubKeys[4], 4, HcatCache.hcatPart04);
        HcatCache.hcatFormatted05 = FieldFormatter.format(HcatCache.hcatSubKeys[5], 5, HcatCache.hcatPart05);
        HcatCache.hcatFormatted06 = FieldFormatter.format(HcatCache.hcatSubKeys[6], 6, HcatCache.hcatPart06);
        HcatCache.hcatFormatted07 = FieldFormatter.format(HcatCache.hcatSubKeys[7], 7, HcatCache.hcatPart07);
        HcatCache.hcatFormatted08 = FieldFormatter.format(HcatCache.hcatSubKeys[8], 8, HcatCache.hcatPart08);
        HcatCache.hcatFormatted09 = FieldFormatter.format(HcatCache.hcatSubKeys[9], 9, HcatCache.hcatPart09);
        HcatCache.hcatFormatted10 = FieldFormatter.format(HcatCache.hcatSubKeys[10], 10, HcatCache.hcatPart10);
        HcatCache.hcatFormatted11 = FieldFormatter.format(HcatCache.hcatSubKeys[11], 11, HcatCache.hcatPart11);
        HcatCache.hcatFormatted12 = FieldFormatter.format(HcatCache.hcatSubKeys[12], 12, HcatCache.hcatPart12);
        HcatCache.hcatFormatted13 = FieldFormatter.format(HcatCache.hcatSubKeys[13], 13, HcatCache.hcatPart13);
        HcatCache.hcatFormatted14 = FieldFormatter.format(HcatCache.hcatSubKeys[14], 14, HcatCache.hcatPart14);
        HcatCache.hcatFormatted15 = FieldFormatter.format(HcatCache.hcatSubKeys[15], 15, HcatCache.hcatPart15);
        HcatCache.hcatFormatted16 = FieldFormatter.format(HcatCache.hcatSubKeys[16], 16, HcatCache.hcatPart16);
        HcatCache.hcatFormatted17 = FieldFormatter.format(HcatCache.hcatSubKeys[17], 17, HcatCache.hcatPart17);
        HcatCache.hcatFormatted18 = FieldFormatter.format(HcatCache.hcatSubKeys[18], 18, HcatCache.hcatPart18);
        HcatCache.hcatFormatted19 = FieldFormatter.format(HcatCache.hcatSubKeys[19], 19, HcatCache.hcatPart19);
        HcatCache.hcatFormatted20 = FieldFormatter.format(HcatCache.hcatSubKeys[20], 20, HcatCache.hcatPart20);
        HcatCache.hcatFormatted21 = FieldFormatter.format(HcatCache.hcatSubKeys[21], 21, HcatCache.hcatPart21);
        // Validation starts only after every piece is formatted, so all formatted fields are
        // refreshed even when a check fails.
        CellValidator.validate(HcatCache.hcatSubKeys[2], 2, HcatCache.hcatPart02, HcatCache.hcatIntA[2], HcatCache.hcatIntB[2]);
        CellValidator.validate(HcatCache.hcatSubKeys[3], 3, HcatCache.hcatPart03, HcatCache.hcatIntA[3], HcatCache.hcatIntB[3]);
        CellValidator.validate(HcatCache.hcatSubKeys[4], 4, HcatCache.hcatPart04, HcatCache.hcatIntA[4], HcatCache.hcatIntB[4]);
        CellValidator.validate(HcatCache.hcatSubKeys[5], 5, HcatCache.hcatPart05, HcatCache.hcatIntA[5], HcatCache.hcatIntB[5]);
        CellValidator.validate(HcatCache.hcatSubKeys[6], 6, HcatCache.hcatPart06, HcatCache.hcatIntA[6], HcatCache.hcatIntB[6]);
        CellValidator.validate(HcatCache.hcatSubKeys[7], 7, HcatCache.hcatPart07, HcatCache.hcatIntA[7], HcatCache.hcatIntB[7]);
        CellValidator.validate(HcatCache.hcatSubKeys[8], 8, HcatCache.hcatPart08, HcatCache.hcatIntA[8], HcatCache.hcatIntB[8]);
        CellValidator.validate(HcatCache.hcatSubKeys[9], 9, HcatCache.hcatPart09, HcatCache.hcatIntA[9], HcatCache.hcatIntB[9]);
        CellValidator.validate(HcatCache.hcatSubKeys[10], 10, HcatCache.hcatPart10, HcatCache.hcatIntA[10], HcatCache.hcatIntB[10]);
        CellValidator.validate(HcatCache.hcatSubKeys[11], 11, HcatCache.hcatPart11, HcatCache.hcatIntA[11], HcatCache.hcatIntB[11]);
        CellValidator.validate(HcatCache.hcatSubKeys[12], 12, HcatCache.hcatPart12, HcatCache.hcatIntA[12], HcatCache.hcatIntB[12]);
        CellValidator.validate(HcatCache.hcatSubKeys[13], 13, HcatCache.hcatPart13, HcatCache.hcatIntA[13], HcatCache.hcatIntB[13]);
        CellValidator.validate(HcatCache.hcatSubKeys[14], 14, HcatCache.hcatPart14, HcatCache.hcatIntA[14], HcatCache.hcatIntB[14]);
        CellValidator.validate(HcatCache.hcatSubKeys[15], 15, HcatCache.hcatPart15, HcatCache.hcatIntA[15], HcatCache.hcatIntB[15]);
        CellValidator.validate(HcatCache.hcatSubKeys[16], 16, HcatCache.hcatPart16, HcatCache.hcatIntA[16], HcatCache.hcatIntB[16]);
        CellValidator.validate(HcatCache.hcatSubKeys[17], 17, HcatCache.hcatPart17, HcatCache.hcatIntA[17], HcatCache.hcatIntB[17]);
        CellValidator.validate(HcatCache.hcatSubKeys[18], 18, HcatCache.hcatPart18, HcatCache.hcatIntA[18], HcatCache.hcatIntB[18]);
        CellValidator.validate(HcatCache.hcatSubKeys[19], 19, HcatCache.hcatPart19, HcatCache.hcatIntA[19], HcatCache.hcatIntB[19]);
        CellValidator.validate(HcatCache.hcatSubKeys[20], 20, HcatCache.hcatPart20, HcatCache.hcatIntA[20], HcatCache.hcatIntB[20]);
        CellValidator.validate(HcatCache.hcatSubKeys[21], 21, HcatCache.hcatPart21, HcatCache.hcatIntA[21], HcatCache.hcatIntB[21]);
        // resultIndex must lie in 0 to 21 when errorCount is non-zero, or the name lookup throws.
        noErrors = false;
        if(AppLoader.errorCount == 0) {
            noErrors = true;
        }

        if(!noErrors) {
            AppLoader.resultText = HcatCache.hcatNameList[AppLoader.resultIndex];
        }
        else {
            AppLoader.resultText = " ";
        }
    }
}
