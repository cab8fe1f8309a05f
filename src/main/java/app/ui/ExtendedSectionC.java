package app.ui;

import java.util.Arrays;

/**
 * The pay element record ("gpay"): its screen definition, the fields read for the payment screen
 * (initialValue0..52), what the screen holds when saved (enteredValue0..52) and the record saved
 * from them (value0..52).
 */
public final class ExtendedSectionC {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 53;

    /**
     * The record's screen definition, one slot per field: its name, format code, label, width
     * and kind ("X" leaves the field off the screen).
     */
    private static String[] names = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] captions = new String[FIELD_COUNT];
    static int[] columns = new int[FIELD_COUNT];
    static String[] hiddenFlags = new String[FIELD_COUNT];
    /** The field names, as report column headings. */
    static String[] columnNames = names;
    /** The field values as the record file holds them. */
    private static String[] parts = new String[FIELD_COUNT];

    static {
        Arrays.fill(names, "");
        Arrays.fill(formats, "");
        Arrays.fill(captions, "");
        Arrays.fill(hiddenFlags, "");
        Arrays.fill(parts, "");
    }

    /** Each field formatted for the screen. */
    static String initialValue0 = "";
    static String initialValue1 = "";
    static String initialValue2 = "";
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
    static String initialValue32 = "";
    static String initialValue33 = "";
    static String initialValue34 = "";
    static String initialValue35 = "";
    static String initialValue36 = "";
    static String initialValue37 = "";
    static String initialValue38 = "";
    static String initialValue39 = "";
    static String initialValue40 = "";
    static String initialValue41 = "";
    static String initialValue42 = "";
    static String initialValue43 = "";
    static String initialValue44 = "";
    static String initialValue45 = "";
    static String initialValue46 = "";
    static String initialValue47 = "";
    static String initialValue48 = "";
    static String initialValue49 = "";
    static String initialValue50 = "";
    static String initialValue51 = "";
    static String initialValue52 = "";
    /** What the screen holds for each field when it is saved. */
    static String enteredValue0 = "";
    static String enteredValue1 = "";
    static String enteredValue2 = "";
    static String enteredValue3 = "";
    static String enteredValue4 = "";
    static String enteredValue5 = "";
    static String enteredValue6 = "";
    static String enteredValue7 = "";
    static String enteredValue8 = "";
    static String enteredValue9 = "";
    static String enteredValue10 = "";
    static String enteredValue11 = "";
    static String enteredValue12 = "";
    static String enteredValue13 = "";
    static String enteredValue14 = "";
    static String enteredValue15 = "";
    static String enteredValue16 = "";
    static String enteredValue17 = "";
    static String enteredValue18 = "";
    static String enteredValue19 = "";
    static String enteredValue20 = "";
    static String enteredValue21 = "";
    static String enteredValue22 = "";
    static String enteredValue23 = "";
    static String enteredValue24 = "";
    static String enteredValue25 = "";
    static String enteredValue26 = "";
    static String enteredValue27 = "";
    static String enteredValue28 = "";
    static String enteredValue29 = "";
    static String enteredValue30 = "";
    static String enteredValue31 = "";
    static String enteredValue32 = "";
    static String enteredValue33 = "";
    static String enteredValue34 = "";
    static String enteredValue35 = "";
    static String enteredValue36 = "";
    static String enteredValue37 = "";
    static String enteredValue38 = "";
    static String enteredValue39 = "";
    static String enteredValue40 = "";
    static String enteredValue41 = "";
    static String enteredValue42 = "";
    static String enteredValue43 = "";
    static String enteredValue44 = "";
    static String enteredValue45 = "";
    static String enteredValue46 = "";
    static String enteredValue47 = "";
    static String enteredValue48 = "";
    static String enteredValue49 = "";
    static String enteredValue50 = "";
    static String enteredValue51 = "";
    static String enteredValue52 = "";
    /** The fields of the record to save, in record order. */
    static String value0 = "";
    static String value1 = "";
    static String value2 = "";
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
    static String value32 = "";
    static String value33 = "";
    static String value34 = "";
    static String value35 = "";
    static String value36 = "";
    static String value37 = "";
    static String value38 = "";
    static String value39 = "";
    static String value40 = "";
    static String value41 = "";
    static String value42 = "";
    static String value43 = "";
    static String value44 = "";
    static String value45 = "";
    static String value46 = "";
    static String value47 = "";
    static String value48 = "";
    static String value49 = "";
    static String value50 = "";
    static String value51 = "";
    static String value52 = "";
    /** Note and reference value of the payment screen. */
    static String sectionNote = "";
    static String sectionValue = "";

    /**
     * Reads the screen definition of group + kind + variant (ResultFileLocator): after the header,
     * one slot of AppLoader.entryStride fields per record field. Returns "error" when it is
     * missing, otherwise "pp04b".
     */
    static String loadGroup(String owner, String group, String kind, String variant) {
        AppLoader.errorCount = AppLoader.errorFlag = 0;
        String layout = ResultFileLocator.findResultFile(group, kind, variant);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String[] fields = layout.split(";");
        ScreenKeys.register(fields, kind);
        Globals.frameTitle = fields[AppLoader.secondLabelIndex];
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < FIELD_COUNT; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            names[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            captions[slot] = fields[AppLoader.entryStartIndex + within];
            columns[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            hiddenFlags[slot] = fields[AppLoader.labelOffset + within];
            slot++;
        }
        return "pp04b";
    }

    /**
     * Reads the record group + kind + key + mode (ScreenInfoFetcher) into its fields and returns
     * it; a reply starting "ZZ" means the record is missing and leaves the fields as they were.
     * The record holds 52 fields (0..51), then its closing field, which the save writes as x
     * (the last value, empty: AppLoader.defaultLocale) and which is not read as a value.
     */
    static String readValue(String group, String kind, String key, String mode) {
        String record = ScreenInfoFetcher.fetchScreenInfo(AppLoader.clientCode, group, kind, key, mode);
        if (record.startsWith("ZZ")) {
            return record;
        }
        String[] fields = record.split(";");
        for (int i = 0; i < FIELD_COUNT - 1; i++) {
            parts[i] = i < fields.length ? fields[i] : "";
        }
        return record;
    }

    /** The values the window holds when it is saved become the record's fields, formatted for the window the save shows again. */
    static void holdValues() {
        String[] held = {enteredValue0, enteredValue1, enteredValue2, enteredValue3, enteredValue4, enteredValue5, enteredValue6, enteredValue7, enteredValue8, enteredValue9, enteredValue10, enteredValue11, enteredValue12, enteredValue13, enteredValue14, enteredValue15, enteredValue16, enteredValue17, enteredValue18, enteredValue19, enteredValue20, enteredValue21, enteredValue22, enteredValue23, enteredValue24, enteredValue25, enteredValue26, enteredValue27, enteredValue28, enteredValue29, enteredValue30, enteredValue31, enteredValue32, enteredValue33, enteredValue34, enteredValue35, enteredValue36, enteredValue37, enteredValue38, enteredValue39, enteredValue40, enteredValue41, enteredValue42, enteredValue43, enteredValue44, enteredValue45, enteredValue46, enteredValue47, enteredValue48, enteredValue49, enteredValue50, enteredValue51};
        System.arraycopy(held, 0, parts, 0, held.length);
        applyValues();
    }

    /** Formats each field read for the screen (FieldFormatter checks it against its format). */
    static void applyValues() {
        initialValue0 = FieldFormatter.format(captions[0], formats[0], 0, parts[0]);
        initialValue1 = FieldFormatter.format(captions[1], formats[1], 1, parts[1]);
        initialValue2 = FieldFormatter.format(captions[2], formats[2], 2, parts[2]);
        initialValue3 = FieldFormatter.format(captions[3], formats[3], 3, parts[3]);
        initialValue4 = FieldFormatter.format(captions[4], formats[4], 4, parts[4]);
        initialValue5 = FieldFormatter.format(captions[5], formats[5], 5, parts[5]);
        initialValue6 = FieldFormatter.format(captions[6], formats[6], 6, parts[6]);
        initialValue7 = FieldFormatter.format(captions[7], formats[7], 7, parts[7]);
        initialValue8 = FieldFormatter.format(captions[8], formats[8], 8, parts[8]);
        initialValue9 = FieldFormatter.format(captions[9], formats[9], 9, parts[9]);
        initialValue10 = FieldFormatter.format(captions[10], formats[10], 10, parts[10]);
        initialValue11 = FieldFormatter.format(captions[11], formats[11], 11, parts[11]);
        initialValue12 = FieldFormatter.format(captions[12], formats[12], 12, parts[12]);
        initialValue13 = FieldFormatter.format(captions[13], formats[13], 13, parts[13]);
        initialValue14 = FieldFormatter.format(captions[14], formats[14], 14, parts[14]);
        initialValue15 = FieldFormatter.format(captions[15], formats[15], 15, parts[15]);
        initialValue16 = FieldFormatter.format(captions[16], formats[16], 16, parts[16]);
        initialValue17 = FieldFormatter.format(captions[17], formats[17], 17, parts[17]);
        initialValue18 = FieldFormatter.format(captions[18], formats[18], 18, parts[18]);
        initialValue19 = FieldFormatter.format(captions[19], formats[19], 19, parts[19]);
        initialValue20 = FieldFormatter.format(captions[20], formats[20], 20, parts[20]);
        initialValue21 = FieldFormatter.format(captions[21], formats[21], 21, parts[21]);
        initialValue22 = FieldFormatter.format(captions[22], formats[22], 22, parts[22]);
        initialValue23 = FieldFormatter.format(captions[23], formats[23], 23, parts[23]);
        initialValue24 = FieldFormatter.format(captions[24], formats[24], 24, parts[24]);
        initialValue25 = FieldFormatter.format(captions[25], formats[25], 25, parts[25]);
        initialValue26 = FieldFormatter.format(captions[26], formats[26], 26, parts[26]);
        initialValue27 = FieldFormatter.format(captions[27], formats[27], 27, parts[27]);
        initialValue28 = FieldFormatter.format(captions[28], formats[28], 28, parts[28]);
        initialValue29 = FieldFormatter.format(captions[29], formats[29], 29, parts[29]);
        initialValue30 = FieldFormatter.format(captions[30], formats[30], 30, parts[30]);
        initialValue31 = FieldFormatter.format(captions[31], formats[31], 31, parts[31]);
        initialValue32 = FieldFormatter.format(captions[32], formats[32], 32, parts[32]);
        initialValue33 = FieldFormatter.format(captions[33], formats[33], 33, parts[33]);
        initialValue34 = FieldFormatter.format(captions[34], formats[34], 34, parts[34]);
        initialValue35 = FieldFormatter.format(captions[35], formats[35], 35, parts[35]);
        initialValue36 = FieldFormatter.format(captions[36], formats[36], 36, parts[36]);
        initialValue37 = FieldFormatter.format(captions[37], formats[37], 37, parts[37]);
        initialValue38 = FieldFormatter.format(captions[38], formats[38], 38, parts[38]);
        initialValue39 = FieldFormatter.format(captions[39], formats[39], 39, parts[39]);
        initialValue40 = FieldFormatter.format(captions[40], formats[40], 40, parts[40]);
        initialValue41 = FieldFormatter.format(captions[41], formats[41], 41, parts[41]);
        initialValue42 = FieldFormatter.format(captions[42], formats[42], 42, parts[42]);
        initialValue43 = FieldFormatter.format(captions[43], formats[43], 43, parts[43]);
        initialValue44 = FieldFormatter.format(captions[44], formats[44], 44, parts[44]);
        initialValue45 = FieldFormatter.format(captions[45], formats[45], 45, parts[45]);
        initialValue46 = FieldFormatter.format(captions[46], formats[46], 46, parts[46]);
        initialValue47 = FieldFormatter.format(captions[47], formats[47], 47, parts[47]);
        initialValue48 = FieldFormatter.format(captions[48], formats[48], 48, parts[48]);
        initialValue49 = FieldFormatter.format(captions[49], formats[49], 49, parts[49]);
        initialValue50 = FieldFormatter.format(captions[50], formats[50], 50, parts[50]);
        initialValue51 = FieldFormatter.format(captions[51], formats[51], 51, parts[51]);
        initialValue52 = FieldFormatter.format(captions[52], formats[52], 52, parts[52]);
    }

    /** Checks each value the screen holds against its format and takes it as the record to save. */
    static void prepare() {
        value0 = FieldFormatter.format(captions[0], formats[0], 0, enteredValue0);
        value1 = FieldFormatter.format(captions[1], formats[1], 1, enteredValue1);
        value2 = FieldFormatter.format(captions[2], formats[2], 2, enteredValue2);
        value3 = FieldFormatter.format(captions[3], formats[3], 3, enteredValue3);
        value4 = FieldFormatter.format(captions[4], formats[4], 4, enteredValue4);
        value5 = FieldFormatter.format(captions[5], formats[5], 5, enteredValue5);
        value6 = FieldFormatter.format(captions[6], formats[6], 6, enteredValue6);
        value7 = FieldFormatter.format(captions[7], formats[7], 7, enteredValue7);
        value8 = FieldFormatter.format(captions[8], formats[8], 8, enteredValue8);
        value9 = FieldFormatter.format(captions[9], formats[9], 9, enteredValue9);
        value10 = FieldFormatter.format(captions[10], formats[10], 10, enteredValue10);
        value11 = FieldFormatter.format(captions[11], formats[11], 11, enteredValue11);
        value12 = FieldFormatter.format(captions[12], formats[12], 12, enteredValue12);
        value13 = FieldFormatter.format(captions[13], formats[13], 13, enteredValue13);
        value14 = FieldFormatter.format(captions[14], formats[14], 14, enteredValue14);
        value15 = FieldFormatter.format(captions[15], formats[15], 15, enteredValue15);
        value16 = FieldFormatter.format(captions[16], formats[16], 16, enteredValue16);
        value17 = FieldFormatter.format(captions[17], formats[17], 17, enteredValue17);
        value18 = FieldFormatter.format(captions[18], formats[18], 18, enteredValue18);
        value19 = FieldFormatter.format(captions[19], formats[19], 19, enteredValue19);
        value20 = FieldFormatter.format(captions[20], formats[20], 20, enteredValue20);
        value21 = FieldFormatter.format(captions[21], formats[21], 21, enteredValue21);
        value22 = FieldFormatter.format(captions[22], formats[22], 22, enteredValue22);
        value23 = FieldFormatter.format(captions[23], formats[23], 23, enteredValue23);
        value24 = FieldFormatter.format(captions[24], formats[24], 24, enteredValue24);
        value25 = FieldFormatter.format(captions[25], formats[25], 25, enteredValue25);
        value26 = FieldFormatter.format(captions[26], formats[26], 26, enteredValue26);
        value27 = FieldFormatter.format(captions[27], formats[27], 27, enteredValue27);
        value28 = FieldFormatter.format(captions[28], formats[28], 28, enteredValue28);
        value29 = FieldFormatter.format(captions[29], formats[29], 29, enteredValue29);
        value30 = FieldFormatter.format(captions[30], formats[30], 30, enteredValue30);
        value31 = FieldFormatter.format(captions[31], formats[31], 31, enteredValue31);
        value32 = FieldFormatter.format(captions[32], formats[32], 32, enteredValue32);
        value33 = FieldFormatter.format(captions[33], formats[33], 33, enteredValue33);
        value34 = FieldFormatter.format(captions[34], formats[34], 34, enteredValue34);
        value35 = FieldFormatter.format(captions[35], formats[35], 35, enteredValue35);
        value36 = FieldFormatter.format(captions[36], formats[36], 36, enteredValue36);
        value37 = FieldFormatter.format(captions[37], formats[37], 37, enteredValue37);
        value38 = FieldFormatter.format(captions[38], formats[38], 38, enteredValue38);
        value39 = FieldFormatter.format(captions[39], formats[39], 39, enteredValue39);
        value40 = FieldFormatter.format(captions[40], formats[40], 40, enteredValue40);
        value41 = FieldFormatter.format(captions[41], formats[41], 41, enteredValue41);
        value42 = FieldFormatter.format(captions[42], formats[42], 42, enteredValue42);
        value43 = FieldFormatter.format(captions[43], formats[43], 43, enteredValue43);
        value44 = FieldFormatter.format(captions[44], formats[44], 44, enteredValue44);
        value45 = FieldFormatter.format(captions[45], formats[45], 45, enteredValue45);
        value46 = FieldFormatter.format(captions[46], formats[46], 46, enteredValue46);
        value47 = FieldFormatter.format(captions[47], formats[47], 47, enteredValue47);
        value48 = FieldFormatter.format(captions[48], formats[48], 48, enteredValue48);
        value49 = FieldFormatter.format(captions[49], formats[49], 49, enteredValue49);
        value50 = FieldFormatter.format(captions[50], formats[50], 50, enteredValue50);
        value51 = FieldFormatter.format(captions[51], formats[51], 51, enteredValue51);
        value52 = FieldFormatter.format(captions[52], formats[52], 52, enteredValue52);
    }

    /** Reads the record just saved (owner + code + recordId + suffix) again and formats it. */
    static void loadSegment(String owner, String code, String recordId, String suffix) {
        readValue(owner, code, recordId, suffix);
        applyValues();
    }
}
