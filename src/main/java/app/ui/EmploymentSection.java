package app.ui;

import java.util.Arrays;

/**
 * The employee employment section ("empl"): its screen definition, the record's 34 fields in record
 * order (employmentN..Au), each formatted for the screen (firstValue.., and the employment screen's
 * text fields and list keys) and what that screen holds when saved (valueA..Z, valueFa..Ma).
 */
public final class EmploymentSection {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 34;

    /**
     * The section's screen definition, one slot per field: name, format code, label, width, kind
     * ("X" leaves the field off the screen) and up to three alternative headings.
     */
    static String[] employmentNames = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] labelTexts = new String[FIELD_COUNT];
    static int[] rowLengths = new int[FIELD_COUNT];
    static String[] rowModes = new String[FIELD_COUNT];
    private static String[] headingA = new String[FIELD_COUNT];
    private static String[] headingB = new String[FIELD_COUNT];
    private static String[] headingC = new String[FIELD_COUNT];
    static String[] columnNames = employmentNames;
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
    static String thirtyFourthValue = "";
    /** Each field as the employment screen shows it: text fields and list keys. */
    static String fieldOneText = "";
    static String combo1Key = "";
    static String fieldTwoText = "";
    static String combo2Key = "";
    static String combo3Key = "";
    static String combo4Key = "";
    static String combo5Key = "";
    static String combo6Key = "";
    static String fieldNineText = "";
    static String fieldTenText = "";
    static String combo7Key = "";
    static String combo8Key = "";
    static String combo9Key = "";
    static String combo10Key = "";
    static String combo11Key = "";
    static String combo12Key = "";
    static String combo13Key = "";
    static String fieldSeventeenText = "";
    static String combo14Key = "";
    static String fieldNineteenText = "";
    static String combo15Key = "";
    static String fieldTwentyOneText = "";
    static String fieldTwentyTwoText = "";
    static String fieldTwentyThreeText = "";
    static String fieldTwentyFourText = "";
    static String combo16Key = "";
    static String combo17Key = "";
    static String combo18Key = "";
    static String combo19Key = "";
    static String fieldTwentyNineText = "";
    static String fieldThirtyText = "";
    static String fieldThirtyOneText = "";
    static String fieldThirtyTwoText = "";
    static String fieldThirtyThreeText = "";
    /** What the employment screen holds when it is saved. */
    static String valueA = "";
    static String valueB = "";
    static String valueC = "";
    static String valueD = "";
    static String valueE = "";
    static String valueF = "";
    static String valueG = "";
    static String valueH = "";
    static String valueI = "";
    static String valueJ = "";
    static String valueK = "";
    static String valueL = "";
    static String valueM = "";
    static String valueN = "";
    static String valueO = "";
    static String valueP = "";
    static String valueQ = "";
    static String valueR = "";
    static String valueS = "";
    static String valueT = "";
    static String valueU = "";
    static String valueV = "";
    static String valueW = "";
    static String valueX = "";
    static String valueY = "";
    static String valueZ = "";
    static String valueFa = "";
    static String valueGa = "";
    static String valueHa = "";
    static String valueIa = "";
    static String valueJa = "";
    static String valueKa = "";
    static String valueLa = "";
    static String valueMa = "";
    /** Employment values read by the payslip, submit and record screens. */
    static String employmentCode = "";
    static String employmentFlag = "";
    static String employmentStatus = "";
    static String employmentValue = "";
    static String emptyValue = "";
    static String blankValue = "";
    static String holdLabel = "";
    static String amountText = "";
    static String payCode = "";
    static String ruleCode = "";
    static String storedAmount = "";
    static String storedPayCode = "";
    static String fallbackRule = "";
    /** Title and note of the section. */
    static String sectionTitle = "";
    static String employmentNote = "";
    /** The record's fields in record order. */
    static String employmentN = "";
    static String employmentO = "";
    static String employmentP = "";
    static String employmentQ = "";
    static String employmentR = "";
    static String employmentS = "";
    static String employmentT = "";
    static String employmentU = "";
    static String employmentV = "";
    static String employmentW = "";
    static String employmentX = "";
    static String employmentY = "";
    static String employmentZ = "";
    static String employmentAa = "";
    static String employmentAb = "";
    static String employmentAc = "";
    static String employmentAd = "";
    static String employmentAe = "";
    static String employmentAf = "";
    static String employmentAg = "";
    static String employmentAh = "";
    static String employmentAi = "";
    static String employmentAj = "";
    static String employmentAk = "";
    static String employmentAl = "";
    static String employmentAm = "";
    static String employmentAn = "";
    static String employmentAo = "";
    static String employmentAp = "";
    static String employmentAq = "";
    static String employmentAr = "";
    static String employmentAs = "";
    static String employmentAt = "";
    static String employmentAu = "";
    /** True once an employment record has been read. */
    static boolean sectionReady;
    /** The definition and record last loaded. */
    static String lastTarget = "";
    private static String lastDefinition = "";

    static {
        Arrays.fill(employmentNames, "");
        Arrays.fill(formats, "");
        Arrays.fill(labelTexts, "");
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
        lastTarget = fields[AppLoader.currentKeyIndex];
        // The header registers the section as the card loaders do: its keys, and its header
        // entries (the code tables' lookups read the screen's number from the second).
        AppLoader.keyMap.put(fields[0], "empl");
        AppLoader.keyMap.put(fields[AppLoader.altKeyIndex], "empl");
        AppLoader.valueMapA.put("empl", fields[AppLoader.valueAIndex]);
        AppLoader.valueMapB.put("empl", fields[AppLoader.valueBIndex]);
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < FIELD_COUNT; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            employmentNames[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            labelTexts[slot] = fields[AppLoader.entryStartIndex + within];
            rowLengths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            rowModes[slot] = fields[AppLoader.labelOffset + within];
            headingA[slot] = fields[AppLoader.firstAliasOffset + within];
            headingB[slot] = fields[AppLoader.secondAliasOffset + within];
            headingC[slot] = fields[AppLoader.thirdAliasOffset + within];
            slot++;
        }
        sectionTitle = fields[AppLoader.secondLabelIndex];
        return "pp04b";
    }

    /**
     * Reads the record company + group + type + key + code (ScreenInfoFetcher) into the fields.
     * Returns " " when the record is missing (the fields then empty, the history code h0), otherwise "pp04b".
     */
    static String parseSection(String company, String group, String type, String key, String code) {
        Arrays.fill(parts, "");
        String record = ScreenInfoFetcher.fetchScreenInfo(company, group, type, key, code);
        boolean missing = record.startsWith("ZZ");
        String[] fields = missing ? new String[0] : record.split(";");
        for (int i = 0; i < FIELD_COUNT; i++) {
            parts[i] = i < fields.length ? fields[i] : "";
        }
        if (missing) {
            // the history code of a record not on file is h0, as the other dated loaders mark it
            parts[33] = "h0";
        }
        employmentN = parts[0];
        employmentO = parts[1];
        employmentP = parts[2];
        employmentQ = parts[3];
        employmentR = parts[4];
        employmentS = parts[5];
        employmentT = parts[6];
        employmentU = parts[7];
        employmentV = parts[8];
        employmentW = parts[9];
        employmentX = parts[10];
        employmentY = parts[11];
        employmentZ = parts[12];
        employmentAa = parts[13];
        employmentAb = parts[14];
        employmentAc = parts[15];
        employmentAd = parts[16];
        employmentAe = parts[17];
        employmentAf = parts[18];
        employmentAg = parts[19];
        employmentAh = parts[20];
        employmentAi = parts[21];
        employmentAj = parts[22];
        employmentAk = parts[23];
        employmentAl = parts[24];
        employmentAm = parts[25];
        employmentAn = parts[26];
        employmentAo = parts[27];
        employmentAp = parts[28];
        employmentAq = parts[29];
        employmentAr = parts[30];
        employmentAs = parts[31];
        employmentAt = parts[32];
        employmentAu = parts[33];
        // the pay frequency (field 6), read under these names by the payslip, the pay screen and the saves
        // ("0", none, for a record not on file, as the callers' resets have it)
        employmentCode = ruleCode = employmentStatus = fallbackRule = missing ? "0" : parts[6];
        // the annual amount (field 8) and its pay code (field 9), as read: the salary screen shows a
        // month of the amount, and the saves compare what is saved with them
        employmentNote = holdLabel = amountText = storedAmount = parts[8];
        payCode = storedPayCode = parts[9];
        if (missing) {
            return " ";
        }
        sectionReady = true;
        return "pp04b";
    }

    /** The values the employment screen holds when it is saved become the record's fields refreshSection formats. */
    static void holdValues() {
        String[] held = {DateToDb.toDbDate(valueF), valueG, valueH, valueI, valueJ, valueK, valueL, valueM, valueN, valueO, valueP, valueQ, valueR, valueS, valueT, valueU, valueV, valueW, valueX, valueY, valueZ, valueA, valueB, valueC, valueD, valueE, valueFa, valueGa, valueHa, valueIa, valueJa, valueKa, valueLa, valueMa};
        System.arraycopy(held, 0, parts, 0, FIELD_COUNT);
    }

    /**
     * Formats each field for the screen; FieldFormatter records a field that fails its format,
     * which stops a save.
     */
    static void refreshSection() {
        for (int i = 0; i < FIELD_COUNT; i++) {
            shown[i] = FieldFormatter.format(labelTexts[i], formats[i], i, parts[i]);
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
        twentySeventhValue = shown[26];
        twentyEighthValue = shown[27];
        twentyNinthValue = shown[28];
        thirtiethValue = shown[29];
        thirtyFirstValue = shown[30];
        thirtySecondValue = shown[31];
        thirtyThirdValue = shown[32];
        thirtyFourthValue = shown[33];
        // the start date, shown day-first as the other screens show their dates
        fieldOneText = DateFromDb.fromDbDate(shown[0]);
        combo1Key = shown[1];
        fieldTwoText = shown[2];
        combo2Key = shown[3];
        combo3Key = shown[4];
        combo4Key = shown[5];
        combo5Key = shown[6];
        combo6Key = shown[7];
        fieldNineText = shown[8];
        fieldTenText = shown[9];
        combo7Key = shown[10];
        combo8Key = shown[11];
        combo9Key = shown[12];
        combo10Key = shown[13];
        combo11Key = shown[14];
        combo12Key = shown[15];
        combo13Key = shown[16];
        fieldSeventeenText = shown[17];
        combo14Key = shown[18];
        fieldNineteenText = shown[19];
        combo15Key = shown[20];
        fieldTwentyOneText = shown[21];
        fieldTwentyTwoText = shown[22];
        fieldTwentyThreeText = shown[23];
        fieldTwentyFourText = shown[24];
        combo16Key = shown[25];
        combo17Key = shown[26];
        combo18Key = shown[27];
        combo19Key = shown[28];
        fieldTwentyNineText = shown[29];
        fieldThirtyText = shown[30];
        fieldThirtyOneText = shown[31];
        fieldThirtyTwoText = shown[32];
        fieldThirtyThreeText = shown[33];
    }
}
