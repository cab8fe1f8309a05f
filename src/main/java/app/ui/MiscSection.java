package app.ui;

import java.util.Arrays;

/**
 * The employee miscellaneous section ("misc"): its screen definition, the record's 25 fields
 * formatted for the screen (firstValue.., and the settings screen's savedRow0..24) and what that
 * screen holds when saved (editedRow0..24).
 */
public final class MiscSection {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 25;

    /**
     * The section's screen definition, one slot per field: name, format code, label, width, kind
     * ("X" leaves the field off the screen) and up to three alternative headings.
     */
    static String[] miscValues = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] rowLabels = new String[FIELD_COUNT];
    static int[] fieldWidths = new int[FIELD_COUNT];
    static String[] rowModes = new String[FIELD_COUNT];
    private static String[] headingA = new String[FIELD_COUNT];
    private static String[] headingB = new String[FIELD_COUNT];
    private static String[] headingC = new String[FIELD_COUNT];
    static String[] columnNames = miscValues;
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
    /** Each field as the settings screen shows it. */
    static String savedRow0 = "";
    static String savedRow1 = "";
    static String savedRow2 = "";
    static String savedRow3 = "";
    static String savedRow4 = "";
    static String savedRow5 = "";
    static String savedRow6 = "";
    static String savedRow7 = "";
    static String savedRow8 = "";
    static String savedRow9 = "";
    static String savedRow10 = "";
    static String savedRow11 = "";
    static String savedRow12 = "";
    static String savedRow13 = "";
    static String savedRow14 = "";
    static String savedRow15 = "";
    static String savedRow16 = "";
    static String savedRow17 = "";
    static String savedRow18 = "";
    static String savedRow19 = "";
    static String savedRow20 = "";
    static String savedRow21 = "";
    static String savedRow22 = "";
    static String savedRow23 = "";
    static String savedRow24 = "";
    /** What the settings screen holds when it is saved. */
    static String editedRow0 = "";
    static String editedRow1 = "";
    static String editedRow2 = "";
    static String editedRow3 = "";
    static String editedRow4 = "";
    static String editedRow5 = "";
    static String editedRow6 = "";
    static String editedRow7 = "";
    static String editedRow8 = "";
    static String editedRow9 = "";
    static String editedRow10 = "";
    static String editedRow11 = "";
    static String editedRow12 = "";
    static String editedRow13 = "";
    static String editedRow14 = "";
    static String editedRow15 = "";
    static String editedRow16 = "";
    static String editedRow17 = "";
    static String editedRow18 = "";
    static String editedRow19 = "";
    static String editedRow20 = "";
    static String editedRow21 = "";
    static String editedRow22 = "";
    static String editedRow23 = "";
    static String editedRow24 = "";
    /** Title, note and text of the section. */
    static String frameTitle = "";
    static String miscNote = "";
    static String miscText = "";
    /** The record's fields in record order. */
    static String miscE = "";
    static String miscF = "";
    static String miscG = "";
    static String miscH = "";
    static String miscI = "";
    static String miscJ = "";
    static String miscK = "";
    static String miscL = "";
    static String miscM = "";
    static String miscN = "";
    static String miscO = "";
    static String miscP = "";
    static String miscQ = "";
    static String miscR = "";
    static String miscS = "";
    static String miscT = "";
    static String miscU = "";
    static String miscV = "";
    static String miscW = "";
    static String miscX = "";
    static String miscY = "";
    static String miscZ = "";
    static String miscAa = "";
    static String miscAb = "";
    static String miscAc = "";
    /** The definition and record last loaded. */
    static String lastTarget = "";
    private static String lastDefinition = "";

    static {
        Arrays.fill(miscValues, "");
        Arrays.fill(formats, "");
        Arrays.fill(rowLabels, "");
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
            miscValues[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            rowLabels[slot] = fields[AppLoader.entryStartIndex + within];
            fieldWidths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            rowModes[slot] = fields[AppLoader.labelOffset + within];
            headingA[slot] = fields[AppLoader.firstAliasOffset + within];
            headingB[slot] = fields[AppLoader.secondAliasOffset + within];
            headingC[slot] = fields[AppLoader.thirdAliasOffset + within];
            slot++;
        }
        frameTitle = fields[AppLoader.secondLabelIndex];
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
        // The first field is a date: WideBlockWriter stores it through DateToDb.
        parts[0] = DateFromDb.fromDbDate(parts[0]);
        miscE = parts[0];
        miscF = parts[1];
        miscG = parts[2];
        miscH = parts[3];
        miscI = parts[4];
        miscJ = parts[5];
        miscK = parts[6];
        miscL = parts[7];
        miscM = parts[8];
        miscN = parts[9];
        miscO = parts[10];
        miscP = parts[11];
        miscQ = parts[12];
        miscR = parts[13];
        miscS = parts[14];
        miscT = parts[15];
        miscU = parts[16];
        miscV = parts[17];
        miscW = parts[18];
        miscX = parts[19];
        miscY = parts[20];
        miscZ = parts[21];
        miscAa = parts[22];
        miscAb = parts[23];
        miscAc = parts[24];
        return "pp04b";
    }

    /** The values the settings screen holds when it is saved become the record's fields refreshSection formats. */
    static void holdValues() {
        String[] held = {editedRow0, editedRow1, editedRow2, editedRow3, editedRow4, editedRow5, editedRow6, editedRow7, editedRow8, editedRow9, editedRow10, editedRow11, editedRow12, editedRow13, editedRow14, editedRow15, editedRow16, editedRow17, editedRow18, editedRow19, editedRow20, editedRow21, editedRow22, editedRow23, editedRow24};
        System.arraycopy(held, 0, parts, 0, FIELD_COUNT);
    }

    /**
     * Formats each field for the screen; FieldFormatter records a field that fails its format,
     * which stops a save. The code names the record the fields belong to.
     */
    static void refreshSection(String code) {
        lastTarget = code;
        for (int i = 0; i < FIELD_COUNT; i++) {
            shown[i] = FieldFormatter.format(rowLabels[i], formats[i], i, parts[i]);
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
        savedRow0 = shown[0];
        savedRow1 = shown[1];
        savedRow2 = shown[2];
        savedRow3 = shown[3];
        savedRow4 = shown[4];
        savedRow5 = shown[5];
        savedRow6 = shown[6];
        savedRow7 = shown[7];
        savedRow8 = shown[8];
        savedRow9 = shown[9];
        savedRow10 = shown[10];
        savedRow11 = shown[11];
        savedRow12 = shown[12];
        savedRow13 = shown[13];
        savedRow14 = shown[14];
        savedRow15 = shown[15];
        savedRow16 = shown[16];
        savedRow17 = shown[17];
        savedRow18 = shown[18];
        savedRow19 = shown[19];
        savedRow20 = shown[20];
        savedRow21 = shown[21];
        savedRow22 = shown[22];
        savedRow23 = shown[23];
        savedRow24 = shown[24];
    }
}
