package app.ui;

import java.util.Arrays;

/**
 * The employee leave section ("leav"): its screen definition (leaveCodes are the labels, leaveTexts
 * the field names), the record's 16 fields formatted for the leave screen (firstValue..,
 * leaveResult0..15) and what that screen holds when saved (leaveInput0..15).
 */
public final class LeaveParser {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 16;

    /**
     * The section's screen definition, one slot per field: name, format code, label, width, kind
     * ("X" leaves the field off the screen) and up to three alternative headings.
     */
    static String[] leaveTexts = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] leaveCodes = new String[FIELD_COUNT];
    static int[] leaveCounts = new int[FIELD_COUNT];
    private static String[] kinds = new String[FIELD_COUNT];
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
    /** Each field as the leave screen shows it. */
    static String leaveResult0 = "";
    static String leaveResult1 = "";
    static String leaveResult2 = "";
    static String leaveResult3 = "";
    static String leaveResult4 = "";
    static String leaveResult5 = "";
    static String leaveResult6 = "";
    static String leaveResult7 = "";
    static String leaveResult8 = "";
    static String leaveResult9 = "";
    static String leaveResult10 = "";
    static String leaveResult11 = "";
    static String leaveResult12 = "";
    static String leaveResult13 = "";
    static String leaveResult14 = "";
    static String leaveResult15 = "";
    /** What the leave screen holds when it is saved. */
    static String leaveInput0 = "";
    static String leaveInput1 = "";
    static String leaveInput2 = "";
    static String leaveInput3 = "";
    static String leaveInput4 = "";
    static String leaveInput5 = "";
    static String leaveInput6 = "";
    static String leaveInput7 = "";
    static String leaveInput8 = "";
    static String leaveInput9 = "";
    static String leaveInput10 = "";
    static String leaveInput11 = "";
    static String leaveInput12 = "";
    static String leaveInput13 = "";
    static String leaveInput14 = "";
    static String leaveInput15 = "";
    /** Title of the leave screen, and the key and value last looked up. */
    static String leaveTitle = "";
    static String leavePrevKey = "";
    static String leavePrevValue = "";
    /** True once a leave record has been read. */
    static boolean leaveReady;
    /** The definition and record last loaded. */
    static String lastTarget = "";
    private static String lastDefinition = "";

    static {
        Arrays.fill(leaveTexts, "");
        Arrays.fill(formats, "");
        Arrays.fill(leaveCodes, "");
        Arrays.fill(kinds, "");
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
    static String loadLeaveList(String owner, String group, String kind, String variant) {
        AppLoader.errorCount = 0;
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
            leaveTexts[slot] = fields[AppLoader.labelOffset + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            leaveCodes[slot] = fields[AppLoader.entryStartIndex + within];
            leaveCounts[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            kinds[slot] = fields[AppLoader.kindOffset + within];
            headingA[slot] = fields[AppLoader.firstAliasOffset + within];
            headingB[slot] = fields[AppLoader.secondAliasOffset + within];
            headingC[slot] = fields[AppLoader.thirdAliasOffset + within];
            slot++;
        }
        leaveTitle = fields[AppLoader.secondLabelIndex];
        leavePrevValue = lastTarget;
        return "pp04b";
    }

    /**
     * Reads the record company + group + type + key + code (ScreenInfoFetcher) into the fields.
     * Returns " " when the record is missing (the fields then empty), otherwise "pp04b".
     */
    static String loadLeaveState(String company, String group, String type, String key, String code) {
        Arrays.fill(parts, "");
        String record = ScreenInfoFetcher.fetchScreenInfo(company, group, type, key, code);
        if (record.startsWith("ZZ")) {
            return " ";
        }
        String[] fields = record.split(";");
        for (int i = 0; i < FIELD_COUNT; i++) {
            parts[i] = i < fields.length ? fields[i] : "";
        }
        // Its dates (fields 0, 2 and 3, which LeaverRecordWriter writes through DateToDb) are shown day-first.
        parts[0] = DateFromDb.fromDbDate(parts[0]);
        parts[2] = DateFromDb.fromDbDate(parts[2]);
        parts[3] = DateFromDb.fromDbDate(parts[3]);
        leaveReady = true;
        return "pp04b";
    }

    /** The values the leave screen holds when it is saved become the record's fields refreshLeaveItems formats. */
    static void holdValues() {
        String[] held = {leaveInput0, leaveInput1, leaveInput2, leaveInput3, leaveInput4, leaveInput5, leaveInput6, leaveInput7, leaveInput8, leaveInput9, leaveInput10, leaveInput11, leaveInput12, leaveInput13, leaveInput14, leaveInput15};
        System.arraycopy(held, 0, parts, 0, FIELD_COUNT);
    }

    /**
     * Formats each field for the screen; FieldFormatter records a field that fails its format,
     * which stops a save.
     */
    static void refreshLeaveItems() {
        for (int i = 0; i < FIELD_COUNT; i++) {
            shown[i] = FieldFormatter.format(leaveCodes[i], formats[i], i, parts[i]);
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
        leaveResult0 = shown[0];
        leaveResult1 = shown[1];
        leaveResult2 = shown[2];
        leaveResult3 = shown[3];
        leaveResult4 = shown[4];
        leaveResult5 = shown[5];
        leaveResult6 = shown[6];
        leaveResult7 = shown[7];
        leaveResult8 = shown[8];
        leaveResult9 = shown[9];
        leaveResult10 = shown[10];
        leaveResult11 = shown[11];
        leaveResult12 = shown[12];
        leaveResult13 = shown[13];
        leaveResult14 = shown[14];
        leaveResult15 = shown[15];
    }
}
