package app.ui;

import java.util.Arrays;

/**
 * The deduction record ("gded"): its screen definition, the fields read for the deduction screen
 * (loadedValue0..52), what the screen holds when saved (savedValue0..52) and the record saved from
 * them (value0..52).
 */
public final class DedData {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 53;

    /**
     * The record's screen definition, one slot per field: its name, format code, label, width
     * and kind ("X" leaves the field off the screen).
     */
    private static String[] names = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] captions = new String[FIELD_COUNT];
    static int[] fieldWidths = new int[FIELD_COUNT];
    private static String[] kinds = new String[FIELD_COUNT];
    /** The field names, as report column headings. */
    static String[] columnNames = names;
    /** The field values as the record file holds them. */
    private static String[] parts = new String[FIELD_COUNT];

    static {
        Arrays.fill(names, "");
        Arrays.fill(formats, "");
        Arrays.fill(captions, "");
        Arrays.fill(kinds, "");
        Arrays.fill(parts, "");
    }

    /** Each field formatted for the screen. */
    static String loadedValue0 = "";
    static String loadedValue1 = "";
    static String loadedValue2 = "";
    static String loadedValue3 = "";
    static String loadedValue4 = "";
    static String loadedValue5 = "";
    static String loadedValue6 = "";
    static String loadedValue7 = "";
    static String loadedValue8 = "";
    static String loadedValue9 = "";
    static String loadedValue10 = "";
    static String loadedValue11 = "";
    static String loadedValue12 = "";
    static String loadedValue13 = "";
    static String loadedValue14 = "";
    static String loadedValue15 = "";
    static String loadedValue16 = "";
    static String loadedValue17 = "";
    static String loadedValue18 = "";
    static String loadedValue19 = "";
    static String loadedValue20 = "";
    static String loadedValue21 = "";
    static String loadedValue22 = "";
    static String loadedValue23 = "";
    static String loadedValue24 = "";
    static String loadedValue25 = "";
    static String loadedValue26 = "";
    static String loadedValue27 = "";
    static String loadedValue28 = "";
    static String loadedValue29 = "";
    static String loadedValue30 = "";
    static String loadedValue31 = "";
    static String loadedValue32 = "";
    static String loadedValue33 = "";
    static String loadedValue34 = "";
    static String loadedValue35 = "";
    static String loadedValue36 = "";
    static String loadedValue37 = "";
    static String loadedValue38 = "";
    static String loadedValue39 = "";
    static String loadedValue40 = "";
    static String loadedValue41 = "";
    static String loadedValue42 = "";
    static String loadedValue43 = "";
    static String loadedValue44 = "";
    static String loadedValue45 = "";
    static String loadedValue46 = "";
    static String loadedValue47 = "";
    static String loadedValue48 = "";
    static String loadedValue49 = "";
    static String loadedValue50 = "";
    static String loadedValue51 = "";
    static String loadedValue52 = "";
    /** What the screen holds for each field when it is saved. */
    static String savedValue0 = "";
    static String savedValue1 = "";
    static String savedValue2 = "";
    static String savedValue3 = "";
    static String savedValue4 = "";
    static String savedValue5 = "";
    static String savedValue6 = "";
    static String savedValue7 = "";
    static String savedValue8 = "";
    static String savedValue9 = "";
    static String savedValue10 = "";
    static String savedValue11 = "";
    static String savedValue12 = "";
    static String savedValue13 = "";
    static String savedValue14 = "";
    static String savedValue15 = "";
    static String savedValue16 = "";
    static String savedValue17 = "";
    static String savedValue18 = "";
    static String savedValue19 = "";
    static String savedValue20 = "";
    static String savedValue21 = "";
    static String savedValue22 = "";
    static String savedValue23 = "";
    static String savedValue24 = "";
    static String savedValue25 = "";
    static String savedValue26 = "";
    static String savedValue27 = "";
    static String savedValue28 = "";
    static String savedValue29 = "";
    static String savedValue30 = "";
    static String savedValue31 = "";
    static String savedValue32 = "";
    static String savedValue33 = "";
    static String savedValue34 = "";
    static String savedValue35 = "";
    static String savedValue36 = "";
    static String savedValue37 = "";
    static String savedValue38 = "";
    static String savedValue39 = "";
    static String savedValue40 = "";
    static String savedValue41 = "";
    static String savedValue42 = "";
    static String savedValue43 = "";
    static String savedValue44 = "";
    static String savedValue45 = "";
    static String savedValue46 = "";
    static String savedValue47 = "";
    static String savedValue48 = "";
    static String savedValue49 = "";
    static String savedValue50 = "";
    static String savedValue51 = "";
    static String savedValue52 = "";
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
    /** Note and reference value of the deduction screen. */
    static String dedNote = "";
    static String sectionValue = "";

    /**
     * Reads the screen definition of group + kind + variant (ResultFileLocator): after the header,
     * one slot of AppLoader.entryStride fields per record field. Returns "error" when it is
     * missing, otherwise "pp04b".
     */
    static String loadGroup(String owner, String group, String kind, String variant) {
        AppLoader.errorCount = 0;
        String layout = ResultFileLocator.findResultFile(group, kind, variant);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String[] fields = layout.split(";");
        ScreenKeys.register(fields, kind);
        AppLoader.frameTitle = fields[AppLoader.secondLabelIndex];
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < FIELD_COUNT; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            names[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            captions[slot] = fields[AppLoader.entryStartIndex + within];
            fieldWidths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            kinds[slot] = fields[AppLoader.kindOffset + within];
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
        String[] held = {savedValue0, savedValue1, savedValue2, savedValue3, savedValue4, savedValue5, savedValue6, savedValue7, savedValue8, savedValue9, savedValue10, savedValue11, savedValue12, savedValue13, savedValue14, savedValue15, savedValue16, savedValue17, savedValue18, savedValue19, savedValue20, savedValue21, savedValue22, savedValue23, savedValue24, savedValue25, savedValue26, savedValue27, savedValue28, savedValue29, savedValue30, savedValue31, savedValue32, savedValue33, savedValue34, savedValue35, savedValue36, savedValue37, savedValue38, savedValue39, savedValue40, savedValue41, savedValue42, savedValue43, savedValue44, savedValue45, savedValue46, savedValue47, savedValue48, savedValue49, savedValue50, savedValue51};
        System.arraycopy(held, 0, parts, 0, held.length);
        applyValues();
    }

    /** Formats each field read for the screen (FieldFormatter checks it against its format). */
    static void applyValues() {
        loadedValue0 = FieldFormatter.format(captions[0], formats[0], 0, parts[0]);
        loadedValue1 = FieldFormatter.format(captions[1], formats[1], 1, parts[1]);
        loadedValue2 = FieldFormatter.format(captions[2], formats[2], 2, parts[2]);
        loadedValue3 = FieldFormatter.format(captions[3], formats[3], 3, parts[3]);
        loadedValue4 = FieldFormatter.format(captions[4], formats[4], 4, parts[4]);
        loadedValue5 = FieldFormatter.format(captions[5], formats[5], 5, parts[5]);
        loadedValue6 = FieldFormatter.format(captions[6], formats[6], 6, parts[6]);
        loadedValue7 = FieldFormatter.format(captions[7], formats[7], 7, parts[7]);
        loadedValue8 = FieldFormatter.format(captions[8], formats[8], 8, parts[8]);
        loadedValue9 = FieldFormatter.format(captions[9], formats[9], 9, parts[9]);
        loadedValue10 = FieldFormatter.format(captions[10], formats[10], 10, parts[10]);
        loadedValue11 = FieldFormatter.format(captions[11], formats[11], 11, parts[11]);
        loadedValue12 = FieldFormatter.format(captions[12], formats[12], 12, parts[12]);
        loadedValue13 = FieldFormatter.format(captions[13], formats[13], 13, parts[13]);
        loadedValue14 = FieldFormatter.format(captions[14], formats[14], 14, parts[14]);
        loadedValue15 = FieldFormatter.format(captions[15], formats[15], 15, parts[15]);
        loadedValue16 = FieldFormatter.format(captions[16], formats[16], 16, parts[16]);
        loadedValue17 = FieldFormatter.format(captions[17], formats[17], 17, parts[17]);
        loadedValue18 = FieldFormatter.format(captions[18], formats[18], 18, parts[18]);
        loadedValue19 = FieldFormatter.format(captions[19], formats[19], 19, parts[19]);
        loadedValue20 = FieldFormatter.format(captions[20], formats[20], 20, parts[20]);
        loadedValue21 = FieldFormatter.format(captions[21], formats[21], 21, parts[21]);
        loadedValue22 = FieldFormatter.format(captions[22], formats[22], 22, parts[22]);
        loadedValue23 = FieldFormatter.format(captions[23], formats[23], 23, parts[23]);
        loadedValue24 = FieldFormatter.format(captions[24], formats[24], 24, parts[24]);
        loadedValue25 = FieldFormatter.format(captions[25], formats[25], 25, parts[25]);
        loadedValue26 = FieldFormatter.format(captions[26], formats[26], 26, parts[26]);
        loadedValue27 = FieldFormatter.format(captions[27], formats[27], 27, parts[27]);
        loadedValue28 = FieldFormatter.format(captions[28], formats[28], 28, parts[28]);
        loadedValue29 = FieldFormatter.format(captions[29], formats[29], 29, parts[29]);
        loadedValue30 = FieldFormatter.format(captions[30], formats[30], 30, parts[30]);
        loadedValue31 = FieldFormatter.format(captions[31], formats[31], 31, parts[31]);
        loadedValue32 = FieldFormatter.format(captions[32], formats[32], 32, parts[32]);
        loadedValue33 = FieldFormatter.format(captions[33], formats[33], 33, parts[33]);
        loadedValue34 = FieldFormatter.format(captions[34], formats[34], 34, parts[34]);
        loadedValue35 = FieldFormatter.format(captions[35], formats[35], 35, parts[35]);
        loadedValue36 = FieldFormatter.format(captions[36], formats[36], 36, parts[36]);
        loadedValue37 = FieldFormatter.format(captions[37], formats[37], 37, parts[37]);
        loadedValue38 = FieldFormatter.format(captions[38], formats[38], 38, parts[38]);
        loadedValue39 = FieldFormatter.format(captions[39], formats[39], 39, parts[39]);
        loadedValue40 = FieldFormatter.format(captions[40], formats[40], 40, parts[40]);
        loadedValue41 = FieldFormatter.format(captions[41], formats[41], 41, parts[41]);
        loadedValue42 = FieldFormatter.format(captions[42], formats[42], 42, parts[42]);
        loadedValue43 = FieldFormatter.format(captions[43], formats[43], 43, parts[43]);
        loadedValue44 = FieldFormatter.format(captions[44], formats[44], 44, parts[44]);
        loadedValue45 = FieldFormatter.format(captions[45], formats[45], 45, parts[45]);
        loadedValue46 = FieldFormatter.format(captions[46], formats[46], 46, parts[46]);
        loadedValue47 = FieldFormatter.format(captions[47], formats[47], 47, parts[47]);
        loadedValue48 = FieldFormatter.format(captions[48], formats[48], 48, parts[48]);
        loadedValue49 = FieldFormatter.format(captions[49], formats[49], 49, parts[49]);
        loadedValue50 = FieldFormatter.format(captions[50], formats[50], 50, parts[50]);
        loadedValue51 = FieldFormatter.format(captions[51], formats[51], 51, parts[51]);
        loadedValue52 = FieldFormatter.format(captions[52], formats[52], 52, parts[52]);
    }

    /** Checks each value the screen holds against its format and takes it as the record to save. */
    static void prepare() {
        value0 = FieldFormatter.format(captions[0], formats[0], 0, savedValue0);
        value1 = FieldFormatter.format(captions[1], formats[1], 1, savedValue1);
        value2 = FieldFormatter.format(captions[2], formats[2], 2, savedValue2);
        value3 = FieldFormatter.format(captions[3], formats[3], 3, savedValue3);
        value4 = FieldFormatter.format(captions[4], formats[4], 4, savedValue4);
        value5 = FieldFormatter.format(captions[5], formats[5], 5, savedValue5);
        value6 = FieldFormatter.format(captions[6], formats[6], 6, savedValue6);
        value7 = FieldFormatter.format(captions[7], formats[7], 7, savedValue7);
        value8 = FieldFormatter.format(captions[8], formats[8], 8, savedValue8);
        value9 = FieldFormatter.format(captions[9], formats[9], 9, savedValue9);
        value10 = FieldFormatter.format(captions[10], formats[10], 10, savedValue10);
        value11 = FieldFormatter.format(captions[11], formats[11], 11, savedValue11);
        value12 = FieldFormatter.format(captions[12], formats[12], 12, savedValue12);
        value13 = FieldFormatter.format(captions[13], formats[13], 13, savedValue13);
        value14 = FieldFormatter.format(captions[14], formats[14], 14, savedValue14);
        value15 = FieldFormatter.format(captions[15], formats[15], 15, savedValue15);
        value16 = FieldFormatter.format(captions[16], formats[16], 16, savedValue16);
        value17 = FieldFormatter.format(captions[17], formats[17], 17, savedValue17);
        value18 = FieldFormatter.format(captions[18], formats[18], 18, savedValue18);
        value19 = FieldFormatter.format(captions[19], formats[19], 19, savedValue19);
        value20 = FieldFormatter.format(captions[20], formats[20], 20, savedValue20);
        value21 = FieldFormatter.format(captions[21], formats[21], 21, savedValue21);
        value22 = FieldFormatter.format(captions[22], formats[22], 22, savedValue22);
        value23 = FieldFormatter.format(captions[23], formats[23], 23, savedValue23);
        value24 = FieldFormatter.format(captions[24], formats[24], 24, savedValue24);
        value25 = FieldFormatter.format(captions[25], formats[25], 25, savedValue25);
        value26 = FieldFormatter.format(captions[26], formats[26], 26, savedValue26);
        value27 = FieldFormatter.format(captions[27], formats[27], 27, savedValue27);
        value28 = FieldFormatter.format(captions[28], formats[28], 28, savedValue28);
        value29 = FieldFormatter.format(captions[29], formats[29], 29, savedValue29);
        value30 = FieldFormatter.format(captions[30], formats[30], 30, savedValue30);
        value31 = FieldFormatter.format(captions[31], formats[31], 31, savedValue31);
        value32 = FieldFormatter.format(captions[32], formats[32], 32, savedValue32);
        value33 = FieldFormatter.format(captions[33], formats[33], 33, savedValue33);
        value34 = FieldFormatter.format(captions[34], formats[34], 34, savedValue34);
        value35 = FieldFormatter.format(captions[35], formats[35], 35, savedValue35);
        value36 = FieldFormatter.format(captions[36], formats[36], 36, savedValue36);
        value37 = FieldFormatter.format(captions[37], formats[37], 37, savedValue37);
        value38 = FieldFormatter.format(captions[38], formats[38], 38, savedValue38);
        value39 = FieldFormatter.format(captions[39], formats[39], 39, savedValue39);
        value40 = FieldFormatter.format(captions[40], formats[40], 40, savedValue40);
        value41 = FieldFormatter.format(captions[41], formats[41], 41, savedValue41);
        value42 = FieldFormatter.format(captions[42], formats[42], 42, savedValue42);
        value43 = FieldFormatter.format(captions[43], formats[43], 43, savedValue43);
        value44 = FieldFormatter.format(captions[44], formats[44], 44, savedValue44);
        value45 = FieldFormatter.format(captions[45], formats[45], 45, savedValue45);
        value46 = FieldFormatter.format(captions[46], formats[46], 46, savedValue46);
        value47 = FieldFormatter.format(captions[47], formats[47], 47, savedValue47);
        value48 = FieldFormatter.format(captions[48], formats[48], 48, savedValue48);
        value49 = FieldFormatter.format(captions[49], formats[49], 49, savedValue49);
        value50 = FieldFormatter.format(captions[50], formats[50], 50, savedValue50);
        value51 = FieldFormatter.format(captions[51], formats[51], 51, savedValue51);
        value52 = FieldFormatter.format(captions[52], formats[52], 52, savedValue52);
    }

    /** Reads the record just saved (owner + code + recordId + suffix) again and formats it. */
    static void loadSegment(String owner, String code, String recordId, String suffix) {
        readValue(owner, code, recordId, suffix);
        applyValues();
    }
}
