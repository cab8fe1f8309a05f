package app.ui;

import java.util.Arrays;

/**
 * The bar chart record ("bcha"): its screen definition, the fields read for the chart input screen
 * (initialValue0..74), and the values the screen leaves in value0..74, which store saves and the
 * chart is drawn from.
 */
public final class ChartParams {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 75;

    /**
     * The record's screen definition, one slot per field: its name, format code, label, width
     * and kind ("X" leaves the field off the screen).
     */
    private static String[] names = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] captions = new String[FIELD_COUNT];
    static int[] columnWidths = new int[FIELD_COUNT];
    static String[] rowFlags = new String[FIELD_COUNT];
    /** The field values as the record file holds them. */
    private static String[] parts = new String[FIELD_COUNT];

    static {
        Arrays.fill(names, "");
        Arrays.fill(formats, "");
        Arrays.fill(captions, "");
        Arrays.fill(rowFlags, "");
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
    static String initialValue53 = "";
    static String initialValue54 = "";
    static String initialValue55 = "";
    static String initialValue56 = "";
    static String initialValue57 = "";
    static String initialValue58 = "";
    static String initialValue59 = "";
    static String initialValue60 = "";
    static String initialValue61 = "";
    static String initialValue62 = "";
    static String initialValue63 = "";
    static String initialValue64 = "";
    static String initialValue65 = "";
    static String initialValue66 = "";
    static String initialValue67 = "";
    static String initialValue68 = "";
    static String initialValue69 = "";
    static String initialValue70 = "";
    static String initialValue71 = "";
    static String initialValue72 = "";
    static String initialValue73 = "";
    static String initialValue74 = "";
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
    static String value53 = "";
    static String value54 = "";
    static String value55 = "";
    static String value56 = "";
    static String value57 = "";
    static String value58 = "";
    static String value59 = "";
    static String value60 = "";
    static String value61 = "";
    static String value62 = "";
    static String value63 = "";
    static String value64 = "";
    static String value65 = "";
    static String value66 = "";
    static String value67 = "";
    static String value68 = "";
    static String value69 = "";
    static String value70 = "";
    static String value71 = "";
    static String value72 = "";
    static String value73 = "";
    static String value74 = "";
    /** Title and note of the chart input screen. */
    static String title = "";
    static String chartNote = "";
    /** The record last read, which store writes back. */
    private static String lastGroup;
    private static String lastKind;
    private static String lastKey;
    private static String lastMode;

    /**
     * Reads the screen definition of group + kind + variant (ResultFileLocator): after the header,
     * one slot of AppLoader.entryStride fields per record field. Returns "error" when it is
     * missing, otherwise "pp04b".
     */
    static String loadChartParams(String owner, String group, String kind, String variant) {
        AppLoader.errorCount = 0;
        String layout = ResultFileLocator.findResultFile(group, kind, variant);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String[] fields = layout.split(";");
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < FIELD_COUNT; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            names[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            captions[slot] = fields[AppLoader.entryStartIndex + within];
            columnWidths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            rowFlags[slot] = fields[AppLoader.labelOffset + within];
            slot++;
        }
        title = fields[AppLoader.secondLabelIndex];
        return "pp04b";
    }

    /**
     * Reads the record group + kind + key + mode (ScreenInfoFetcher) into its fields and returns
     * it; a reply starting "ZZ" means the record is missing and leaves the fields as they were.
     */
    static String fetchChartParams(String group, String kind, String key, String mode) {
        String record = ScreenInfoFetcher.fetchScreenInfo(AppLoader.clientCode, group, kind, key, mode);
        if (record.startsWith("ZZ")) {
            return record;
        }
        lastGroup = group;
        lastKind = kind;
        lastKey = key;
        lastMode = mode;
        String[] fields = record.split(";");
        for (int i = 0; i < FIELD_COUNT; i++) {
            parts[i] = i < fields.length ? fields[i] : "";
        }
        return record;
    }

    /** Formats each field read for the screen (FieldFormatter checks it against its format). */
    static void applyChartParams() {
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
        initialValue53 = FieldFormatter.format(captions[53], formats[53], 53, parts[53]);
        initialValue54 = FieldFormatter.format(captions[54], formats[54], 54, parts[54]);
        initialValue55 = FieldFormatter.format(captions[55], formats[55], 55, parts[55]);
        initialValue56 = FieldFormatter.format(captions[56], formats[56], 56, parts[56]);
        initialValue57 = FieldFormatter.format(captions[57], formats[57], 57, parts[57]);
        initialValue58 = FieldFormatter.format(captions[58], formats[58], 58, parts[58]);
        initialValue59 = FieldFormatter.format(captions[59], formats[59], 59, parts[59]);
        initialValue60 = FieldFormatter.format(captions[60], formats[60], 60, parts[60]);
        initialValue61 = FieldFormatter.format(captions[61], formats[61], 61, parts[61]);
        initialValue62 = FieldFormatter.format(captions[62], formats[62], 62, parts[62]);
        initialValue63 = FieldFormatter.format(captions[63], formats[63], 63, parts[63]);
        initialValue64 = FieldFormatter.format(captions[64], formats[64], 64, parts[64]);
        initialValue65 = FieldFormatter.format(captions[65], formats[65], 65, parts[65]);
        initialValue66 = FieldFormatter.format(captions[66], formats[66], 66, parts[66]);
        initialValue67 = FieldFormatter.format(captions[67], formats[67], 67, parts[67]);
        initialValue68 = FieldFormatter.format(captions[68], formats[68], 68, parts[68]);
        initialValue69 = FieldFormatter.format(captions[69], formats[69], 69, parts[69]);
        initialValue70 = FieldFormatter.format(captions[70], formats[70], 70, parts[70]);
        initialValue71 = FieldFormatter.format(captions[71], formats[71], 71, parts[71]);
        initialValue72 = FieldFormatter.format(captions[72], formats[72], 72, parts[72]);
        initialValue73 = FieldFormatter.format(captions[73], formats[73], 73, parts[73]);
        initialValue74 = FieldFormatter.format(captions[74], formats[74], 74, parts[74]);
    }

    /** Saves the fields the screen left in value0..74 as the record last read. */
    static void store() {
        StringBuilder record = new StringBuilder();
        String[] values = {
            value0, value1, value2, value3, value4, value5, value6, value7, value8, value9,
            value10, value11, value12, value13, value14, value15, value16, value17, value18,
            value19, value20, value21, value22, value23, value24, value25, value26, value27,
            value28, value29, value30, value31, value32, value33, value34, value35, value36,
            value37, value38, value39, value40, value41, value42, value43, value44, value45,
            value46, value47, value48, value49, value50, value51, value52, value53, value54,
            value55, value56, value57, value58, value59, value60, value61, value62, value63,
            value64, value65, value66, value67, value68, value69, value70, value71, value72,
            value73, value74
        };
        for (String value : values) {
            record.append(value).append(";");
        }
        ScreenInfoExporter.exportScreenInfo(lastGroup, lastKind, lastKey, lastMode, record.toString());
    }
}
