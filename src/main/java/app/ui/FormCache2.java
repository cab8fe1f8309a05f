/*
 * Loads one group record of 22 semicolon-separated pieces and a definition file that describes
 * each piece, then formats and validates the pieces. fetchForm fills formPart00 to formPart21.
 * parseForm fills the per-record arrays and registers names, aliases and header values in
 * AppLoader's shared maps. applyForm pairs piece i with definition record i, so both loaders must
 * run before it, since it reads their output. Status comes back as string codes: "pp04b" for a
 * fresh load, "pp04already" for a cache hit, and "error" or " " when loading fails or is diverted.
 */
package app.ui;

public final class FormCache2 {
    /**
     * Header values of the definition: formHead0 and formHead1 become alias keys for "qform",
     * while formHead2 and formHead3 are published in valueMapA and valueMapB.
     */
    private static String formHead0;
    private static String formHead1;
    private static String formHead2;
    private static String formHead3;
    /**
     * Per-record arrays indexed by definition record number; each holds 22 slots, so a definition
     * with more than 22 records overflows them.
     */
    static String[] formNameList;
    static String[] formSubKeys;
    static int[] formCounts;
    private static int[] formIntA;
    private static int[] formIntB;
    private static String[] formOpt1;
    private static String[] formOpt2;
    private static String[] formOpt3;
    /**
     * Pieces 0 to 21 of the group body, in the order fetchForm split them; applyForm formats and
     * validates piece i with definition record i.
     */
    static String formPart00;
    static String formPart01;
    static String formPart02;
    static String formPart03;
    static String formPart04;
    static String formPart05;
    static String formPart06;
    static String formPart07;
    static String formPart08;
    static String formPart09;
    static String formPart10;
    static String formPart11;
    static String formPart12;
    static String formPart13;
    static String formPart14;
    static String formPart15;
    static String formPart16;
    static String formPart17;
    static String formPart18;
    static String formPart19;
    static String formPart20;
    static String formPart21;
    static String formatted00;
    static String formatted01;
    static String formatted02;
    static String formatted03;
    static String formatted04;
    static String formatted05;
    static String formatted06;
    static String formatted07;
    static String formatted08;
    static String formatted09;
    static String formatted10;
    static String formatted11;
    static String formatted12;
    static String formatted13;
    static String formatted14;
    static String formatted15;
    static String formatted16;
    static String formatted17;
    static String formatted18;
    static String formatted19;
    static String formatted20;
    static String formatted21;
    static String formAux;
    static String formKey;
    /**
     * Token of the last parsed definition, kept so a cache hit can restore AppLoader.lastResult
     * without rereading the file.
     */
    private static String formTokenCache;
    private static int formCount;

    static {
        formAux = null;
        // Assigned before the arrays that take their length from it; static fields start at 0, so
        // moving this line down would allocate empty arrays.
        formCount = 22;
        formNameList = new String[22];
        formSubKeys = new String[FormCache2.formCount];
        formCounts = new int[FormCache2.formCount];
        formIntA = new int[FormCache2.formCount];
        formIntB = new int[FormCache2.formCount];
        formOpt1 = new String[FormCache2.formCount];
        formOpt2 = new String[FormCache2.formCount];
        formOpt3 = new String[FormCache2.formCount];
    }

    /**
     * On a retry the body already held in AppLoader.pendingBody is reused instead of loading the
     * group file again. When resultMode is non-zero after that step, it returns " " before
     * splitting and leaves the previous pieces in place.
     */
    static String fetchForm(String name, String category, String type, String url) {
        String body;
        String[] parts;
        StateReset.resetState();
        if(AppLoader.retrying) {
            body = AppLoader.pendingBody;
        }
        else {
            body = GroupFileLoader.loadGroupFile(name, category, type, url);
        }
        if(AppLoader.resultMode != 0) {
            return " ";
        }
        // split without a limit drops trailing empty pieces, so the body needs a non-empty piece
        // at index 21 or later; a body such as "a;b" throws ArrayIndexOutOfBoundsException at
        // parts[2].
        FormCache2.formPart00 = (parts = body.split(";"))[0];
        FormCache2.formPart01 = parts[1];
        FormCache2.formPart02 = parts[2];
        FormCache2.formPart03 = parts[3];
        FormCache2.formPart04 = parts[4];
        FormCache2.formPart05 = parts[5];
        FormCache2.formPart06 = parts[6];
        FormCache2.formPart07 = parts[7];
        FormCache2.formPart08 = parts[8];
        FormCache2.formPart09 = parts[9];
        FormCache2.formPart10 = parts[10];
        FormCache2.formPart11 = parts[11];
        FormCache2.formPart12 = parts[12];
        FormCache2.formPart13 = parts[13];
        FormCache2.formPart14 = parts[14];
        FormCache2.formPart15 = parts[15];
        FormCache2.formPart16 = parts[16];
        FormCache2.formPart17 = parts[17];
        FormCache2.formPart18 = parts[18];
        FormCache2.formPart19 = parts[19];
        FormCache2.formPart20 = parts[20];
        FormCache2.formPart21 = parts[21];
        return "pp04b";
    }

    /**
     * Unless forceReload is set, a repeat call for the same category returns "pp04already" after
     * restoring lastResult and headerPrefix from formTokenCache and formHead2. Otherwise it reads
     * the definition, plus a fallback definition when url differs from fallbackSuffix, and returns
     * "error" if either lookup raises errorCount.
     */
    static String parseForm(String name, String category, String type, String url) {
        String fallbackBody;
        int sameSuffix;
        String alreadyResult;
        String formType;
        alreadyResult = "pp04already";
        if(!AppLoader.forceReload && FormCache2.formKey.equals(category)) {
            AppLoader.lastResult = FormCache2.formTokenCache;
            AppLoader.headerPrefix = FormCache2.formHead2;
            return alreadyResult;
        }
        String body = ResultFileLocator.findResultFile(category, type, url);
        // Nothing in this method clears errorCount, so a count left above zero before the call
        // also returns "error" here.
        if(AppLoader.errorCount > 0) {
            return "error";
        }
        // With the default suffix no second lookup is made; the main fields serve for both
        if(url.equals(AppLoader.fallbackSuffix)) {
            sameSuffix = 1;
            // This text is split but never indexed, because every read of fallbackFields sits in
            // the sameSuffix == 0 branch.
            fallbackBody = "x;";
        }
        else {
            fallbackBody = ResultFileLocator.findResultFile(category, type, AppLoader.fallbackSuffix);
            sameSuffix = 0;
        }
        if(AppLoader.errorCount > 0) {
            return "error";
        }
        // Set after both lookups and before any piece is read, so an exception in the parsing
        // below still leaves this category marked as loaded.
        FormCache2.formKey = category;
        String[] fields = body.split(";");
        String[] fallbackFields = fallbackBody.split(";");
        // Key for this cache in the shared maps; its first three and two characters, "qfo" and
        // "qf", are also registered as short aliases.
        formType = "qform";
        String head0 = fields[0];
        FormCache2.formHead0 = head0;
        String head1 = fields[AppLoader.secondKeyIndex];
        FormCache2.formHead1 = head1;
        String head2 = fields[AppLoader.valueAIndex];
        // Among these parsers only this one also publishes head2 as AppLoader.headerPrefix, which
        // the cache-hit path restores from formHead2.
        FormCache2.formHead2 = AppLoader.headerPrefix = head2;
        String head3 = fields[AppLoader.valueBIndex];
        FormCache2.formHead3 = head3;
        AppLoader.valueMapA.put(formType, head2);
        AppLoader.valueMapB.put(formType, head3);
        AppLoader.lastResult = fields[AppLoader.tokenIndex];
        FormCache2.formTokenCache = fields[AppLoader.tokenIndex];
        FormCache2.formAux = fields[AppLoader.auxIndex];
        AppLoader.keyAliasMap.put(head0, formType);
        AppLoader.keyAliasMap.put(FormCache2.formHead1, formType);
        AppLoader.keyAliasMap.put(formType.substring(0, 3), formType);
        AppLoader.keyAliasMap.put(formType.substring(0, 2), formType);
        int length = fields.length;
        int index = 0;
        int offset = 0;
        // Each record spans recordStride fields, starting at nameOffset
        for(int position = AppLoader.nameOffset; position < length; position += AppLoader.recordStride) {
            // Each AppLoader offset is a position within record 0, shifted by offset =
            // recordStride * index. With nameOffset 10, recordStride 8 and 30 pieces, position
            // takes 10, 18 and 26, giving three records. The loop tests only the name position, so
            // a later field of the last record that lies past the end throws.
            FormCache2.formNameList[index] = fields[AppLoader.nameOffset + offset];
            PrefixIndex.indexByPrefix(FormCache2.formNameList[index], formType);
            // The sub-key and both integer limits come from the fallback file when the suffix
            // differs, while the count and options always come from the main file, so both files
            // must list records in the same order.
            if(sameSuffix == 1) {
                FormCache2.formSubKeys[index] = fields[AppLoader.subKeyOffset + offset];
                // Integer.parseInt throws NumberFormatException on empty or non-numeric text.
                FormCache2.formIntA[index] = Integer.parseInt(fields[AppLoader.intAOffset + offset]);
                FormCache2.formIntB[index] = Integer.parseInt(fields[AppLoader.intBOffset + offset]);
            }
            else {
                FormCache2.formSubKeys[index] = fallbackFields[AppLoader.subKeyOffset + offset];
                FormCache2.formIntA[index] = Integer.parseInt(fallbackFields[AppLoader.intAOffset + offset]);
                FormCache2.formIntB[index] = Integer.parseInt(fallbackFields[AppLoader.intBOffset + offset]);
            }
            FormCache2.formCounts[index] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
            // An empty option is skipped, so its slot keeps whatever an earlier parse stored; a
            // non-empty one maps to the record number as text, so record 3 maps to "3".
            if(fields[AppLoader.option1Offset + offset].length() > 0) {
                AppLoader.keyAliasMap.put(fields[AppLoader.option1Offset + offset], ("" + index));
                FormCache2.formOpt1[index] = fields[AppLoader.option1Offset + offset];
            }
            if(fields[AppLoader.option2Offset + offset].length() > 0) {
                AppLoader.keyAliasMap.put(fields[AppLoader.option2Offset + offset], ("" + index));
                FormCache2.formOpt2[index] = fields[AppLoader.option2Offset + offset];
            }
            if(fields[AppLoader.option3Offset + offset].length() > 0) {
                AppLoader.keyAliasMap.put(fields[AppLoader.option3Offset + offset], ("" + index));
                FormCache2.formOpt3[index] = fields[AppLoader.option3Offset + offset];
            }
            index++;
            offset = AppLoader.recordStride * index;
        }
        return "pp04b";
    }

    /**
     * Formats all 22 pieces, then validates pieces 2 to 21 with their integer limits; pieces 0 and
     * 1 are formatted only. It does nothing when preloadMode is 0 and resultMode is 1. Finally
     * resultText becomes the name of record resultIndex if errorCount is non-zero, else a single
     * space.
     */
    static void applyForm() {
        boolean noErrors;
        if(AppLoader.preloadMode == 0 && AppLoader.resultMode == 1) {
            return;
        }
        // Before parseForm has run, the sub-keys here are null and the limits are 0; before
        // fetchForm has run, the pieces are null.
        FormCache2.formatted00 = FieldFormatter.format(FormCache2.formSubKeys[0], 0, FormCache2.formPart00);
        FormCache2.formatted01 = FieldFormatter.format(FormCache2.formSubKeys[1], 1, FormCache2.formPart01);
        FormCache2.formatted02 = FieldFormatter.format(FormCache2.formSubKeys[2], 2, FormCache2.formPart02);
        FormCache2.formatted03 = FieldFormatter.format(FormCache2.formSubKeys[3], 3, FormCache2.formPart03);
        FormCache2.formatted04 = FieldFormatter.format(FormCache2.formSubKeys[4], 4, FormCache2.formPart04);
        FormCache2.formatted05 = FieldFormatter.format(FormCache2.formSubKeys[5], 5, FormCache2.formPart05);
        FormCache2.formatted06 = FieldFormatter.format(FormCache2.formSubKeys[6], 6, FormCache2.formPart06);
        FormCache2.formatted07 = FieldFormatter.format(FormCache2.formSubKeys[7], 7, FormCache2.formPart07);
        FormCache2.formatted08 = FieldFormatter.format(FormCache2.formSubKeys[8], 8, FormCache2.formPart08);
        FormCache2.formatted09 = FieldFormatter.format(FormCache2.formSubKeys[9], 9, FormCache2.formPart09);
        FormCache2.formatted10 = FieldFormatter.format(FormCache2.formSubKeys[10], 10, FormCache2.formPart10);
        FormCache2.formatted11 = FieldFormatter.format(FormCache2.formSubKeys[11], 11, FormCache2.formPart11);
        FormCache2.formatted12 = FieldFormatter.format(FormCache2.formSubKeys[12], 12, FormCache2.formPart12);
        FormCache2.formatted13 = FieldFormatter.format(FormCache2.formSubKeys[13], 13, FormCache2.formPart13);
        FormCache2.formatted14 = FieldFormatter.format(FormCache2.formSubKeys[14], 14, FormCache2.formPart14);
        FormCache2.formatted15 = FieldFormatter.format(FormCache2.formSubKeys[15], 15, FormCache2.formPart15);
        FormCache2.formatted16 = FieldFormatter.format(FormCache2.formSubKeys[16], 16, FormCache2.formPart16);
        FormCache2.formatted17 = FieldFormatter.format(FormCache2.formSubKeys[17], 17, FormCache2.formPart17);
        FormCache2.formatted18 = FieldFormatter.format(FormCache2.formSubKeys[18], 18, FormCache2.formPart18);
        FormCache2.formatted19 = FieldFormatter.format(FormCache2.formSubKeys[19], 19, FormCache2.formPart19);
        FormCache2.formatted20 = FieldFormatter.format(FormCache2.formSubKeys[20], 20, FormCache2.formPart20);
        FormCache2.formatted21 = FieldFormatter.format(FormCache2.formSubKeys[21], 21, FormCache2.formPart21);
        CellValidator.validate(FormCache2.formSubKeys[2], 2, FormCache2.formPart02, FormCache2.formIntA[2], FormCache2.formIntB[2]);
        CellValidator.validate(FormCache2.formSubKeys[3], 3, FormCache2.formPart03, FormCache2.formIntA[3], FormCache2.formIntB[3]);
        CellValidator.validate(FormCache2.formSubKeys[4], 4, FormCache2.formPart04, FormCache2.formIntA[4], FormCache2.formIntB[4]);
        CellValidator.validate(FormCache2.formSubKeys[5], 5, FormCache2.formPart05, FormCache2.formIntA[5], FormCache2.formIntB[5]);
        CellValidator.validate(FormCache2.formSubKeys[6], 6, FormCache2.formPart06, FormCache2.formIntA[6], FormCache2.formIntB[6]);
        CellValidator.validate(FormCache2.formSubKeys[7], 7, FormCache2.formPart07, FormCache2.formIntA[7], FormCache2.formIntB[7]);
        CellValidator.validate(FormCache2.formSubKeys[8], 8, FormCache2.formPart08, FormCache2.formIntA[8], FormCache2.formIntB[8]);
        CellValidator.validate(FormCache2.formSubKeys[9], 9, FormCache2.formPart09, FormCache2.formIntA[9], FormCache2.formIntB[9]);
        CellValidator.validate(FormCache2.formSubKeys[10], 10, FormCache2.formPart10, FormCache2.formIntA[10], FormCache2.formIntB[10]);
        CellValidator.validate(FormCache2.formSubKeys[11], 11, FormCache2.formPart11, FormCache2.formIntA[11], FormCache2.formIntB[11]);
        CellValidator.validate(FormCache2.formSubKeys[12], 12, FormCache2.formPart12, FormCache2.formIntA[12], FormCache2.formIntB[12]);
        CellValidator.validate(FormCache2.formSubKeys[13], 13, FormCache2.formPart13, FormCache2.formIntA[13], FormCache2.formIntB[13]);
        CellValidator.validate(FormCache2.formSubKeys[14], 14, FormCache2.formPart14, FormCache2.formIntA[14], FormCache2.formIntB[14]);
        CellValidator.validate(FormCache2.formSubKeys[15], 15, FormCache2.formPart15, FormCache2.formIntA[15], FormCache2.formIntB[15]);
        CellValidator.validate(FormCache2.formSubKeys[16], 16, FormCache2.formPart16, FormCache2.formIntA[16], FormCache2.formIntB[16]);
        CellValidator.validate(FormCache2.formSubKeys[17], 17, FormCache2.formPart17, FormCache2.formIntA[17], FormCache2.formIntB[17]);
        CellValidator.validate(FormCache2.formSubKeys[18], 18, FormCache2.formPart18, FormCache2.formIntA[18], FormCache2.formIntB[18]);
        CellValidator.validate(FormCache2.formSubKeys[19], 19, FormCache2.formPart19, FormCache2.formIntA[19], FormCache2.formIntB[19]);
        CellValidator.validate(FormCache2.formSubKeys[20], 20, FormCache2.formPart20, FormCache2.formIntA[20], FormCache2.formIntB[20]);
        CellValidator.validate(FormCache2.formSubKeys[21], 21, FormCache2.formPart21, FormCache2.formIntA[21], FormCache2.formIntB[21]);
        // errorCount and resultIndex are read as they stand after the validate calls; a
        // resultIndex outside 0 to 21 makes the name lookup throw.
        noErrors = false;
        if(AppLoader.errorCount == 0) {
            noErrors = true;
        }
        if(!noErrors) {
            AppLoader.resultText = FormCache2.formNameList[AppLoader.resultIndex];
        }
        else {
            AppLoader.resultText = " ";
        }
    }
}
