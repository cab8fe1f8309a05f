package app.ui;

import java.util.Arrays;

/**
 * The employee additional pension section ("apen"): its screen definition, the record's 26 fields
 * in record order (pensionPartF..Ae, written back by WritePensionReport), each formatted for the
 * screen (firstValue.., and the entry form's texts and list keys) and what that form holds when
 * saved.
 */
public final class AdditionalPensionSection {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 26;

    /**
     * The section's screen definition, one slot per field: name, format code, label, width, kind
     * ("X" leaves the field off the screen) and up to three alternative headings.
     */
    static String[] pensionNames = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] rowLabelTexts = new String[FIELD_COUNT];
    static int[] fieldLengths = new int[FIELD_COUNT];
    static String[] rowModes = new String[FIELD_COUNT];
    private static String[] headingA = new String[FIELD_COUNT];
    private static String[] headingB = new String[FIELD_COUNT];
    private static String[] headingC = new String[FIELD_COUNT];
    static String[] columnNames = pensionNames;
    /** The field values as the record holds them, and each formatted for the screen. */
    private static String[] parts = new String[FIELD_COUNT];
    private static String[] shown = new String[FIELD_COUNT];
    /** The formatted fields in record order. */
    static String firstValue = "";
    static String secondValue = "";
    static String thirdValue = "";
    static String fourthValue = "";
    static String fifthValue = "";
    static String sixthValue = "";
    static String seventhValue = "";
    static String eighthValue = "";
    static String ninthValue = "";
    static String tenthValue = "";
    static String eleventhValue = "";
    static String twelfthValue = "";
    static String thirteenthValue = "";
    static String fourteenthValue = "";
    static String fifteenthValue = "";
    static String sixteenthValue = "";
    static String seventeenthValue = "";
    static String eighteenthValue = "";
    static String nineteenthValue = "";
    static String twentiethValue = "";
    static String twentyFirstValue = "";
    static String twentySecondValue = "";
    static String twentyThirdValue = "";
    static String twentyFourthValue = "";
    static String twentyFifthValue = "";
    static String twentySixthValue = "";
    /** Each field as the entry form shows it: texts and list keys. */
    static String initialText0 = "";
    static String initialKey0 = "";
    static String initialText1 = "";
    static String initialKey1 = "";
    static String initialText2 = "";
    static String initialKey2 = "";
    static String initialText3 = "";
    static String initialKey3 = "";
    static String initialText4 = "";
    static String initialKey4 = "";
    static String initialText5 = "";
    static String initialText6 = "";
    static String initialText7 = "";
    static String initialText8 = "";
    static String initialText9 = "";
    static String initialText10 = "";
    static String initialText11 = "";
    static String initialText12 = "";
    static String initialText13 = "";
    static String initialText14 = "";
    static String initialText15 = "";
    static String initialText16 = "";
    static String initialText17 = "";
    static String initialText18 = "";
    static String initialText19 = "";
    static String initialText20 = "";
    /** What the entry form holds when it is saved. */
    static String rowText0 = "";
    static String rowKey0 = "";
    static String rowText1 = "";
    static String rowKey1 = "";
    static String rowText2 = "";
    static String rowKey2 = "";
    static String rowText3 = "";
    static String rowKey3 = "";
    static String rowText4 = "";
    static String rowKey4 = "";
    static String rowText5 = "";
    static String rowText6 = "";
    static String rowText7 = "";
    static String rowText8 = "";
    static String rowText9 = "";
    static String rowText10 = "";
    static String rowText11 = "";
    static String rowText12 = "";
    static String rowText13 = "";
    static String rowText14 = "";
    static String rowText15 = "";
    static String rowText16 = "";
    static String rowText17 = "";
    static String rowText18 = "";
    static String rowText19 = "";
    static String rowText20 = "";
    /** Fields cleared by StateReset2. */
    static String pensionF = "";
    static String pensionG = "";
    static String pensionH = "";
    static String pensionI = "";
    static String pensionJ = "";
    static String pensionK = "";
    static String pensionL = "";
    static String pensionM = "";
    static String pensionN = "";
    static String pensionO = "";
    static String pensionP = "";
    static String pensionQ = "";
    static String pensionR = "";
    static String pensionS = "";
    static String pensionT = "";
    static String pensionU = "";
    static String pensionV = "";
    static String pensionW = "";
    static String pensionX = "";
    static String pensionY = "";
    static String pensionZ = "";
    static String pensionAa = "";
    static String pensionAb = "";
    static String pensionAc = "";
    static String pensionAd = "";
    static String pensionAe = "";
    /** Dates the submit step works out, and the title and note of the section. */
    static String retirementDate = "";
    static String dateSixteen = "";
    static String dateTwentyTwo = "";
    static String dateSeventyFive = "";
    static String windowTitle = "";
    static String pensionNote = "";
    /** The record's fields in record order. */
    static String pensionPartF = "";
    static String pensionPartG = "";
    static String pensionPartH = "";
    static String pensionPartI = "";
    static String pensionPartJ = "";
    static String pensionPartK = "";
    static String pensionPartL = "";
    static String pensionPartM = "";
    static String pensionPartN = "";
    static String pensionPartO = "";
    static String pensionPartP = "";
    static String pensionPartQ = "";
    static String pensionPartR = "";
    static String pensionPartS = "";
    static String pensionPartT = "";
    static String pensionPartU = "";
    static String pensionPartV = "";
    static String pensionPartW = "";
    static String pensionPartX = "";
    static String pensionPartY = "";
    static String pensionPartZ = "";
    static String pensionPartAa = "";
    static String pensionPartAb = "";
    static String pensionPartAc = "";
    static String pensionPartAd = "";
    static String pensionPartAe = "";
    /** The field keys the record is sent under in request mode. */
    static String[] pensionPartE = {};
    /** The definition and record last loaded. */
    static String lastTarget = "";
    private static String lastDefinition = "";

    static {
        Arrays.fill(pensionNames, "");
        Arrays.fill(formats, "");
        Arrays.fill(rowLabelTexts, "");
        Arrays.fill(rowModes, "");
        Arrays.fill(headingA, "");
        Arrays.fill(headingB, "");
        Arrays.fill(headingC, "");
        Arrays.fill(parts, "");
        Arrays.fill(shown, "");
    }

    /**
     * Loads the section's screen definition, group + kind + variant (ResultFileLocator), unless
     * it is the one already loaded and no reload is forced. Returns "error" when it is missing,
     * "pp04already" when it was loaded, otherwise "pp04b".
     */
    static String loadSection(String owner, String group, String kind, String variant) {
        String definition = group + kind + variant;
        if (!AppLoader.forceReload && definition.equals(lastDefinition)) {
            AppLoader.headerPrefix = windowTitle;
            return "pp04already";
        }
        String layout = ResultFileLocator.findResultFile(group, kind, variant);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        lastDefinition = definition;
        String[] fields = layout.split(";");
        // The header registers the section as the card loaders do: its keys, and its header
        // entries (the code tables' lookups read the screen's number from the second).
        AppLoader.keyMap.put(fields[0], kind);
        AppLoader.keyMap.put(fields[AppLoader.altKeyIndex], kind);
        AppLoader.valueMapA.put(kind, fields[AppLoader.valueAIndex]);
        AppLoader.valueMapB.put(kind, fields[AppLoader.valueBIndex]);
        lastTarget = fields[AppLoader.currentKeyIndex];
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < FIELD_COUNT; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            pensionNames[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            rowLabelTexts[slot] = fields[AppLoader.entryStartIndex + within];
            fieldLengths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            rowModes[slot] = fields[AppLoader.labelOffset + within];
            headingA[slot] = fields[AppLoader.firstAliasOffset + within];
            headingB[slot] = fields[AppLoader.secondAliasOffset + within];
            headingC[slot] = fields[AppLoader.thirdAliasOffset + within];
            slot++;
        }
        windowTitle = AppLoader.headerPrefix = fields[AppLoader.secondLabelIndex];
        return "pp04b";
    }

    /**
     * Reads the record company + group + type + key + code (ScreenInfoFetcher) into the fields.
     * Returns " " when the record is missing (the fields then empty), otherwise "pp04b".
     */
    static String parseSection(String company, String group, String type, String key, String code) {
        Arrays.fill(parts, "");
        String record = ScreenInfoFetcher.fetchScreenInfo(company, group, type, key, code);
        if (record.startsWith("ZZ")) {
            return " ";
        }
        String[] fields = record.split(";");
        for (int i = 0; i < FIELD_COUNT; i++) {
            parts[i] = i < fields.length ? fields[i] : "";
        }
        // Its dates (the fields WritePensionReport writes through DateToDb) are shown day-first.
        for (int i : new int[] {0, 4, 6, 8, 11, 12, 13, 16}) {
            parts[i] = DateFromDb.fromDbDate(parts[i]);
        }
        pensionPartF = parts[0];
        pensionPartG = parts[1];
        pensionPartH = parts[2];
        pensionPartI = parts[3];
        pensionPartJ = parts[4];
        pensionPartK = parts[5];
        pensionPartL = parts[6];
        pensionPartM = parts[7];
        pensionPartN = parts[8];
        pensionPartO = parts[9];
        pensionPartP = parts[10];
        pensionPartQ = parts[11];
        pensionPartR = parts[12];
        pensionPartS = parts[13];
        pensionPartT = parts[14];
        pensionPartU = parts[15];
        pensionPartV = parts[16];
        pensionPartW = parts[17];
        pensionPartX = parts[18];
        pensionPartY = parts[19];
        pensionPartZ = parts[20];
        pensionPartAa = parts[21];
        pensionPartAb = parts[22];
        pensionPartAc = parts[23];
        pensionPartAd = parts[24];
        pensionPartAe = parts[25];
        return "pp04b";
    }

    /** The values the screen holds when it is saved become the record's fields refreshSection formats. */
    static void holdValues() {
        String[] held = {rowText0, rowKey0, rowText1, rowKey1, rowText2, rowKey2, rowText3, rowKey3, rowText4, rowKey4, rowText5, rowText6,
                rowText7, rowText8, rowText9, rowText10, rowText11, rowText12, rowText13, rowText14, rowText15, rowText16, rowText17,
                rowText18, rowText19, rowText20};
        System.arraycopy(held, 0, parts, 0, FIELD_COUNT);
    }

    /**
     * Formats each field for the screen; FieldFormatter records a field that fails its format,
     * which stops a save.
     */
    static void refreshSection() {
        for (int i = 0; i < FIELD_COUNT; i++) {
            shown[i] = FieldFormatter.format(rowLabelTexts[i], formats[i], i, parts[i]);
        }
        firstValue = shown[0];
        secondValue = shown[1];
        thirdValue = shown[2];
        fourthValue = shown[3];
        fifthValue = shown[4];
        sixthValue = shown[5];
        seventhValue = shown[6];
        eighthValue = shown[7];
        ninthValue = shown[8];
        tenthValue = shown[9];
        eleventhValue = shown[10];
        twelfthValue = shown[11];
        thirteenthValue = shown[12];
        fourteenthValue = shown[13];
        fifteenthValue = shown[14];
        sixteenthValue = shown[15];
        seventeenthValue = shown[16];
        eighteenthValue = shown[17];
        nineteenthValue = shown[18];
        twentiethValue = shown[19];
        twentyFirstValue = shown[20];
        twentySecondValue = shown[21];
        twentyThirdValue = shown[22];
        twentyFourthValue = shown[23];
        twentyFifthValue = shown[24];
        twentySixthValue = shown[25];
        initialText0 = shown[0];
        initialKey0 = shown[1];
        initialText1 = shown[2];
        initialKey1 = shown[3];
        initialText2 = shown[4];
        initialKey2 = shown[5];
        initialText3 = shown[6];
        initialKey3 = shown[7];
        initialText4 = shown[8];
        initialKey4 = shown[9];
        initialText5 = shown[10];
        initialText6 = shown[11];
        initialText7 = shown[12];
        initialText8 = shown[13];
        initialText9 = shown[14];
        initialText10 = shown[15];
        initialText11 = shown[16];
        initialText12 = shown[17];
        initialText13 = shown[18];
        initialText14 = shown[19];
        initialText15 = shown[20];
        initialText16 = shown[21];
        initialText17 = shown[22];
        initialText18 = shown[23];
        initialText19 = shown[24];
        initialText20 = shown[25];
    }
}
