package app.ui;

import java.util.Arrays;

/**
 * The employee medical section ("medi"): its screen definition, the record's 27 fields in record
 * order (medicalG..Ag), each formatted for the screen (firstValue.., and the medical screen's texts
 * and list keys) and what that screen holds when saved (dataA..Z, dataFinal).
 */
public final class MedicalSection {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 27;

    /**
     * The section's screen definition, one slot per field: name, format code, label, width, kind
     * ("X" leaves the field off the screen) and up to three alternative headings.
     */
    static String[] columnNames = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] labels = new String[FIELD_COUNT];
    static int[] widths = new int[FIELD_COUNT];
    static String[] flags = new String[FIELD_COUNT];
    private static String[] headingA = new String[FIELD_COUNT];
    private static String[] headingB = new String[FIELD_COUNT];
    private static String[] headingC = new String[FIELD_COUNT];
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
    /** Each field as the medical screen shows it: texts and list keys. */
    static String initTextG = "";
    static String keyPrimary = "";
    static String initTextI = "";
    static String initTextJ = "";
    static String initTextK = "";
    static String initTextL = "";
    static String initTextM = "";
    static String initTextN = "";
    static String initTextO = "";
    static String initTextP = "";
    static String initTextQ = "";
    static String initTextR = "";
    static String initTextS = "";
    static String keySecondary = "";
    static String keyTertiary = "";
    static String keyQuaternary = "";
    static String initAa = "";
    static String initAb = "";
    static String initAc = "";
    static String initAd = "";
    static String initAe = "";
    static String initAf = "";
    static String initAg = "";
    static String initAh = "";
    static String initAi = "";
    static String initAj = "";
    static String initAk = "";
    /** What the medical screen holds when it is saved. */
    static String dataA = "";
    static String dataB = "";
    static String dataC = "";
    static String dataD = "";
    static String dataE = "";
    static String dataF = "";
    static String dataG = "";
    static String dataH = "";
    static String dataI = "";
    static String dataJ = "";
    static String dataK = "";
    static String dataL = "";
    static String dataM = "";
    static String dataN = "";
    static String dataO = "";
    static String dataP = "";
    static String dataQ = "";
    static String dataR = "";
    static String dataS = "";
    static String dataT = "";
    static String dataU = "";
    static String dataV = "";
    static String dataW = "";
    static String dataX = "";
    static String dataY = "";
    static String dataZ = "";
    static String dataFinal = "";
    /** Title and note of the section. */
    static String title = "";
    static String medicalNote = "";
    /** The record's fields in record order. */
    static String medicalG = "";
    static String medicalH = "";
    static String medicalI = "";
    static String medicalJ = "";
    static String medicalK = "";
    static String medicalL = "";
    static String medicalM = "";
    static String medicalN = "";
    static String medicalO = "";
    static String medicalP = "";
    static String medicalQ = "";
    static String medicalR = "";
    static String medicalS = "";
    static String medicalT = "";
    static String medicalU = "";
    static String medicalV = "";
    static String medicalW = "";
    static String medicalX = "";
    static String medicalY = "";
    static String medicalZ = "";
    static String medicalAa = "";
    static String medicalAb = "";
    static String medicalAc = "";
    static String medicalAd = "";
    static String medicalAe = "";
    static String medicalAf = "";
    static String medicalAg = "";
    /** The definition and record last loaded. */
    static String lastTarget = "";
    private static String lastDefinition = "";

    static {
        Arrays.fill(columnNames, "");
        Arrays.fill(formats, "");
        Arrays.fill(labels, "");
        Arrays.fill(flags, "");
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
            columnNames[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            labels[slot] = fields[AppLoader.entryStartIndex + within];
            widths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            flags[slot] = fields[AppLoader.labelOffset + within];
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
        // Fields 0 and 19 to 24 are dates: MultiDateBlockWriter stores them through DateToDb.
        parts[0] = DateFromDb.fromDbDate(parts[0]);
        for (int i = 19; i < 25; i++) {
            parts[i] = DateFromDb.fromDbDate(parts[i]);
        }
        medicalG = parts[0];
        medicalH = parts[1];
        medicalI = parts[2];
        medicalJ = parts[3];
        medicalK = parts[4];
        medicalL = parts[5];
        medicalM = parts[6];
        medicalN = parts[7];
        medicalO = parts[8];
        medicalP = parts[9];
        medicalQ = parts[10];
        medicalR = parts[11];
        medicalS = parts[12];
        medicalT = parts[13];
        medicalU = parts[14];
        medicalV = parts[15];
        medicalW = parts[16];
        medicalX = parts[17];
        medicalY = parts[18];
        medicalZ = parts[19];
        medicalAa = parts[20];
        medicalAb = parts[21];
        medicalAc = parts[22];
        medicalAd = parts[23];
        medicalAe = parts[24];
        medicalAf = parts[25];
        medicalAg = parts[26];
        return "pp04b";
    }

    /** The values the medical screen holds when it is saved become the record's fields refreshSection formats. */
    static void holdValues() {
        String[] held = {dataF, dataG, dataH, dataI, dataJ, dataK, dataL, dataM, dataN, dataO, dataP, dataQ, dataR, dataS, dataT, dataU, dataV, dataW, dataX, dataY, dataZ, dataA, dataB, dataC, dataD, dataE, dataFinal};
        System.arraycopy(held, 0, parts, 0, FIELD_COUNT);
    }

    /**
     * Formats each field for the screen; FieldFormatter records a field that fails its format,
     * which stops a save.
     */
    static void refreshSection() {
        for (int i = 0; i < FIELD_COUNT; i++) {
            shown[i] = FieldFormatter.format(labels[i], formats[i], i, parts[i]);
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
        initTextG = shown[0];
        keyPrimary = shown[1];
        initTextI = shown[2];
        initTextJ = shown[3];
        initTextK = shown[4];
        initTextL = shown[5];
        initTextM = shown[6];
        initTextN = shown[7];
        initTextO = shown[8];
        initTextP = shown[9];
        initTextQ = shown[10];
        initTextR = shown[11];
        initTextS = shown[12];
        keySecondary = shown[13];
        keyTertiary = shown[14];
        keyQuaternary = shown[15];
        initAa = shown[16];
        initAb = shown[17];
        initAc = shown[18];
        initAd = shown[19];
        initAe = shown[20];
        initAf = shown[21];
        initAg = shown[22];
        initAh = shown[23];
        initAi = shown[24];
        initAj = shown[25];
        initAk = shown[26];
    }
}
