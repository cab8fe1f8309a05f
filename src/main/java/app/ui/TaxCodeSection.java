package app.ui;

import java.util.Arrays;

/**
 * The employee tax code section ("tax"): its screen definition, the record's 33 fields formatted
 * for the screen (firstValue.., and the tax screen's initialValue1..31 with its type and rate),
 * what the tax screen holds when saved (value1..31, type, rate) and the tax figures the payslip
 * calculation reads and sets.
 */
public final class TaxCodeSection {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 33;

    /**
     * The section's screen definition, one slot per field: name, format code, label, width, kind
     * ("X" leaves the field off the screen) and up to three alternative headings.
     */
    static String[] taxCodes = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] labels = new String[FIELD_COUNT];
    static int[] fieldWidths = new int[FIELD_COUNT];
    static String[] rowModes = new String[FIELD_COUNT];
    private static String[] headingA = new String[FIELD_COUNT];
    private static String[] headingB = new String[FIELD_COUNT];
    private static String[] headingC = new String[FIELD_COUNT];
    static String[] columnNames = taxCodes;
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
    static String twentySeventhValue = "";
    static String twentyEighthValue = "";
    static String twentyNinthValue = "";
    static String thirtiethValue = "";
    static String thirtyFirstValue = "";
    static String thirtySecondValue = "";
    static String thirtyThirdValue = "";
    /** Each field as the tax screen shows it. */
    static String initialValue1 = "";
    static String initialType = "";
    static String initialValue2 = "";
    static String initialRate = "";
    static String initialValue3 = "";
    static String initialValue4 = "";
    static String initialValue5 = "";
    static String initialValue6 = "";
    static String initialValue7 = "";
    static String initialValue8 = "";
    static String initialValue9 = "";
    static String initialValue10 = "";
    static String initialValue11 = "";
    static String initialValue12 = "";
    static String initialValue13 = "";
    static String initialValue14 = "";
    static String initialValue15 = "";
    static String initialValue16 = "";
    static String initialValue17 = "";
    static String initialValue18 = "";
    static String initialValue19 = "";
    static String initialValue20 = "";
    static String initialValue21 = "";
    static String initialValue22 = "";
    static String initialValue23 = "";
    static String initialValue24 = "";
    static String initialValue25 = "";
    static String initialValue26 = "";
    static String initialValue27 = "";
    static String initialValue28 = "";
    static String initialValue29 = "";
    static String initialValue30 = "";
    static String initialValue31 = "";
    /** What the tax screen holds when it is saved. */
    static String value1 = "";
    static String type = "";
    static String value2 = "";
    static String rate = "";
    static String value3 = "";
    static String value4 = "";
    static String value5 = "";
    static String value6 = "";
    static String value7 = "";
    static String value8 = "";
    static String value9 = "";
    static String value10 = "";
    static String value11 = "";
    static String value12 = "";
    static String value13 = "";
    static String value14 = "";
    static String value15 = "";
    static String value16 = "";
    static String value17 = "";
    static String value18 = "";
    static String value19 = "";
    static String value20 = "";
    static String value21 = "";
    static String value22 = "";
    static String value23 = "";
    static String value24 = "";
    static String value25 = "";
    static String value26 = "";
    static String value27 = "";
    static String value28 = "";
    static String value29 = "";
    static String value30 = "";
    static String value31 = "";
    /** Fields cleared by StateReset2. */
    static String taxCodeM = "";
    static String taxCodeN = "";
    static String taxCodeO = "";
    static String taxCodeP = "";
    static String taxCodeQ = "";
    static String taxCodeS = "";
    static String taxCodeT = "";
    static String taxCodeU = "";
    static String taxCodeV = "";
    static String taxCodeX = "";
    static String taxCodeY = "";
    static String taxCodeZ = "";
    static String taxCodeAa = "";
    static String taxCodeAb = "";
    static String taxCodeAc = "";
    static String taxCodeAd = "";
    static String taxCodeAe = "";
    static String taxCodeAf = "";
    static String taxCodeAg = "";
    static String taxCodeAh = "";
    static String taxCodeAi = "";
    static String taxCodeAk = "";
    static String taxCodeAl = "";
    static String taxCodeAm = "";
    static String taxCodeAn = "";
    static String taxCodeAr = "";
    static String taxCodeAs = "";
    /** Tax figures read and set by the payslip calculation. */
    static String taxCodeValue = "";
    static String calcModeValue = "";
    static String allowanceA = "";
    static String allowanceB = "";
    static String allowanceC = "";
    static String allowanceD = "";
    static String reliefA = "";
    static String reliefB = "";
    static String overrideTotal = "";
    static String overrideTaxable = "";
    static String overrideRemainder = "";
    static String overrideNet = "";
    static String taxableDisplay = "";
    static String taxableDisplayB = "";
    static String refundDisplay = "";
    static String taxDisplay = "";
    /** Title, note and record key of the tax section. */
    static String title = "";
    static String taxCodeNote = "";
    static String taxRef = "";
    /** True once a tax record has been read. */
    static boolean sectionReady;
    /** The definition and record last loaded. */
    static String lastTarget = "";
    private static String lastDefinition = "";

    static {
        Arrays.fill(taxCodes, "");
        Arrays.fill(formats, "");
        Arrays.fill(labels, "");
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
            taxCodes[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            labels[slot] = fields[AppLoader.entryStartIndex + within];
            fieldWidths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            rowModes[slot] = fields[AppLoader.labelOffset + within];
            headingA[slot] = fields[AppLoader.firstAliasOffset + within];
            headingB[slot] = fields[AppLoader.secondAliasOffset + within];
            headingC[slot] = fields[AppLoader.thirdAliasOffset + within];
            slot++;
        }
        title = fields[AppLoader.secondLabelIndex];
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
        sectionReady = true;
        return "pp04b";
    }

    /**
     * Formats each field for the screen; FieldFormatter records a field that fails its format,
     * which stops a save.
     */
    /** The values the tax screen holds when it is saved become the record's fields refreshSection formats. */
    static void holdValues() {
        String[] held = {value1, type, value2, rate, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21, value22, value23, value24, value25, value26, value27, value28, value29, value30, value31};
        System.arraycopy(held, 0, parts, 0, FIELD_COUNT);
    }

    static void refreshSection() {
        for (int i = 0; i < FIELD_COUNT; i++) {
            shown[i] = FieldFormatter.format(labels[i], formats[i], i, parts[i]);
        }
        taxCodeValue = firstValue = shown[0];
        calcModeValue = secondValue = shown[1];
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
        twentySeventhValue = shown[26];
        twentyEighthValue = shown[27];
        twentyNinthValue = shown[28];
        thirtiethValue = shown[29];
        thirtyFirstValue = shown[30];
        thirtySecondValue = shown[31];
        thirtyThirdValue = shown[32];
        initialValue1 = shown[0];
        initialType = shown[1];
        initialValue2 = shown[2];
        initialRate = shown[3];
        initialValue3 = shown[4];
        initialValue4 = shown[5];
        initialValue5 = shown[6];
        initialValue6 = shown[7];
        initialValue7 = shown[8];
        initialValue8 = shown[9];
        initialValue9 = shown[10];
        initialValue10 = shown[11];
        initialValue11 = shown[12];
        initialValue12 = shown[13];
        initialValue13 = shown[14];
        initialValue14 = shown[15];
        initialValue15 = shown[16];
        initialValue16 = shown[17];
        initialValue17 = shown[18];
        initialValue18 = shown[19];
        initialValue19 = shown[20];
        initialValue20 = shown[21];
        initialValue21 = shown[22];
        initialValue22 = shown[23];
        initialValue23 = shown[24];
        initialValue24 = shown[25];
        initialValue25 = shown[26];
        initialValue26 = shown[27];
        initialValue27 = shown[28];
        initialValue28 = shown[29];
        initialValue29 = shown[30];
        initialValue30 = shown[31];
        initialValue31 = shown[32];
    }
}
