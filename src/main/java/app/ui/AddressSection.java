package app.ui;

import java.util.Arrays;

/**
 * The employee address section ("addr"): its screen definition, the record's 26 fields in record
 * order (addressPartH..Ag, written back by WriteAddressReport), each formatted for the screen
 * (firstValue.., fieldValue0..25) and the address lines letters and forms print. The record holds
 * the date it holds from, the address type, the street (house number first), three more lines,
 * the postcode and the country.
 */
public final class AddressSection {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 26;

    /**
     * The section's screen definition, one slot per field: name, format code, label, width, kind
     * ("X" leaves the field off the screen) and up to three alternative headings.
     */
    static String[] fieldNames = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] captions = new String[FIELD_COUNT];
    static int[] fieldWidths = new int[FIELD_COUNT];
    static String[] fieldModes = new String[FIELD_COUNT];
    static String[] addressA = new String[FIELD_COUNT];
    static String[] addressB = new String[FIELD_COUNT];
    static String[] addressC = new String[FIELD_COUNT];
    static String[] addressNames = fieldNames;
    static String[] columnNames = fieldNames;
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
    /** Each field as the address screen shows it. */
    static String fieldValue0 = "";
    static String fieldValue1 = "";
    static String fieldValue2 = "";
    static String fieldValue3 = "";
    static String fieldValue4 = "";
    static String fieldValue5 = "";
    static String fieldValue6 = "";
    static String fieldValue7 = "";
    static String fieldValue8 = "";
    static String fieldValue9 = "";
    static String fieldValue10 = "";
    static String fieldValue11 = "";
    static String fieldValue12 = "";
    static String fieldValue13 = "";
    static String fieldValue14 = "";
    static String fieldValue15 = "";
    static String fieldValue16 = "";
    static String fieldValue17 = "";
    static String fieldValue18 = "";
    static String fieldValue19 = "";
    static String fieldValue20 = "";
    static String fieldValue21 = "";
    static String fieldValue22 = "";
    static String fieldValue23 = "";
    static String fieldValue24 = "";
    static String fieldValue25 = "";
    /** What the address screen holds when it is saved. */
    static String editedValue0 = "";
    static String editedValue1 = "";
    static String editedValue2 = "";
    static String editedValue3 = "";
    static String editedValue4 = "";
    static String editedValue5 = "";
    static String editedValue6 = "";
    static String editedValue7 = "";
    static String editedValue8 = "";
    static String editedValue9 = "";
    static String editedValue10 = "";
    static String editedValue11 = "";
    static String editedValue12 = "";
    static String editedValue13 = "";
    static String editedValue14 = "";
    static String editedValue15 = "";
    static String editedValue16 = "";
    static String editedValue17 = "";
    static String editedValue18 = "";
    static String editedValue19 = "";
    static String editedValue20 = "";
    static String editedValue21 = "";
    static String editedValue22 = "";
    static String editedValue23 = "";
    static String editedValue24 = "";
    static String editedValue25 = "";
    /** The record's fields in record order. */
    static String addressPartH = "";
    static String addressPartI = "";
    static String addressPartJ = "";
    static String addressPartK = "";
    static String addressPartL = "";
    static String addressPartM = "";
    static String addressPartN = "";
    static String addressPartO = "";
    static String addressPartP = "";
    static String addressPartQ = "";
    static String addressPartR = "";
    static String addressPartS = "";
    static String addressPartT = "";
    static String addressPartU = "";
    static String addressPartV = "";
    static String addressPartW = "";
    static String addressPartX = "";
    static String addressPartY = "";
    static String addressPartZ = "";
    static String addressPartAa = "";
    static String addressPartAb = "";
    static String addressPartAc = "";
    static String addressPartAd = "";
    static String addressPartAe = "";
    static String addressPartAf = "";
    static String addressPartAg = "";
    /** Fields the form cleared by StateReset2. */
    static String addressH = "";
    static String addressI = "";
    static String addressJ = "";
    static String addressK = "";
    static String addressL = "";
    static String addressM = "";
    static String addressN = "";
    static String addressO = "";
    static String addressP = "";
    static String addressQ = "";
    static String addressR = "";
    static String addressS = "";
    static String addressT = "";
    static String addressV = "";
    static String addressX = "";
    static String addressZ = "";
    static String addressAb = "";
    static String addressAd = "";
    static String addressAe = "";
    static String addressAf = "";
    static String addressAg = "";
    /**
     * The address as letters and forms print it. The record holds the house number in the street
     * line, so houseNumber and addressPrefix (printed before the street when set) stay empty.
     */
    static String houseNumber = "";
    static String streetName = "";
    static String postcode = "";
    static String addressPrefix = "";
    static String addressTail = "";
    static String addressLine1 = "";
    static String addressLine2 = "";
    static String addressLine3 = "";
    static String addressLine4 = "";
    static String addressLine5 = "";
    static String addressLineTwo = "";
    static String addressLineThree = "";
    static String addressLineFour = "";
    static String addressLineFive = "";
    static String addressLineSix = "";
    /** Title of the address screen and the base name of a saved address file. */
    static String title = "";
    static String fileBaseName = "";
    /** The field keys the record is sent under in request mode. */
    static String[] addressPartG = {};
    /** The definition and record last loaded. */
    static String lastTarget = "";
    private static String lastDefinition = "";

    static {
        Arrays.fill(fieldNames, "");
        Arrays.fill(formats, "");
        Arrays.fill(captions, "");
        Arrays.fill(fieldModes, "");
        Arrays.fill(addressA, "");
        Arrays.fill(addressB, "");
        Arrays.fill(addressC, "");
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
        // The header registers the section as the card loaders do: its keys and their prefixes, and its header
        // entries (the code tables' lookups read the screen's number from the second).
        AppLoader.keyMap.put(fields[0], kind);
        AppLoader.keyMap.put(fields[AppLoader.altKeyIndex], kind);
        AppLoader.keyMap.put(kind.substring(0, 3), kind);
        AppLoader.keyMap.put(kind.substring(0, 2), kind);
        AppLoader.valueMapA.put(kind, fields[AppLoader.valueAIndex]);
        AppLoader.valueMapB.put(kind, fields[AppLoader.valueBIndex]);
        lastTarget = fields[AppLoader.currentKeyIndex];
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < FIELD_COUNT; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            fieldNames[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            captions[slot] = fields[AppLoader.entryStartIndex + within];
            fieldWidths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            fieldModes[slot] = fields[AppLoader.labelOffset + within];
            addressA[slot] = fields[AppLoader.firstAliasOffset + within];
            addressB[slot] = fields[AppLoader.secondAliasOffset + within];
            addressC[slot] = fields[AppLoader.thirdAliasOffset + within];
            slot++;
        }
        title = AppLoader.headingPrefix = fields[AppLoader.secondLabelIndex];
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
        // The first field is a date: WriteAddressReport stores it through DateToDb.
        parts[0] = DateFromDb.fromDbDate(parts[0]);
        return "pp04b";
    }

    /** The values the address screen holds when it is saved become the record's fields refreshSection formats. */
    static void holdValues() {
        String[] held = {editedValue0, editedValue1, editedValue2, editedValue3, editedValue4, editedValue5, editedValue6, editedValue7, editedValue8, editedValue9, editedValue10, editedValue11, editedValue12, editedValue13, editedValue14, editedValue15, editedValue16, editedValue17, editedValue18, editedValue19, editedValue20, editedValue21, editedValue22, editedValue23, editedValue24, editedValue25};
        System.arraycopy(held, 0, parts, 0, FIELD_COUNT);
    }

    /**
     * Formats each field for the screen; FieldFormatter records a field that fails its format,
     * which stops a save.
     */
    static void refreshSection() {
        for (int i = 0; i < FIELD_COUNT; i++) {
            shown[i] = FieldFormatter.format(captions[i], formats[i], i, parts[i]);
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
        fieldValue0 = shown[0];
        fieldValue1 = shown[1];
        fieldValue2 = shown[2];
        fieldValue3 = shown[3];
        fieldValue4 = shown[4];
        fieldValue5 = shown[5];
        fieldValue6 = shown[6];
        fieldValue7 = shown[7];
        fieldValue8 = shown[8];
        fieldValue9 = shown[9];
        fieldValue10 = shown[10];
        fieldValue11 = shown[11];
        fieldValue12 = shown[12];
        fieldValue13 = shown[13];
        fieldValue14 = shown[14];
        fieldValue15 = shown[15];
        fieldValue16 = shown[16];
        fieldValue17 = shown[17];
        fieldValue18 = shown[18];
        fieldValue19 = shown[19];
        fieldValue20 = shown[20];
        fieldValue21 = shown[21];
        fieldValue22 = shown[22];
        fieldValue23 = shown[23];
        fieldValue24 = shown[24];
        fieldValue25 = shown[25];
        streetName = shown[2];
        addressLine1 = streetName;
        addressLine2 = shown[3];
        addressLineTwo = addressLine2;
        addressLine3 = shown[4];
        addressLineThree = addressLine3;
        addressLine4 = shown[5];
        addressLineFour = addressLine4;
        addressLine5 = shown[6];
        addressLineFive = addressLine5;
        postcode = shown[6];
        addressLineSix = shown[7];
    }
}
