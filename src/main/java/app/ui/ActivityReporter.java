package app.ui;

import java.util.Arrays;

/**
 * The activity record ("gper"): its screen definition, the fields read for the activity screen
 * (initialText0..66), what the screen holds when saved (recordValue1..67) and the record saved from
 * them (value0..66).
 */
public final class ActivityReporter {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 67;

    /**
     * The record's screen definition, one slot per field: its name, format code, label, width
     * and kind ("X" leaves the field off the screen).
     */
    private static String[] names = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] labelTexts = new String[FIELD_COUNT];
    static int[] fieldWidths = new int[FIELD_COUNT];
    static String[] fieldFlags = new String[FIELD_COUNT];
    /** The field values as the record file holds them. */
    private static String[] parts = new String[FIELD_COUNT];

    static {
        Arrays.fill(names, "");
        Arrays.fill(formats, "");
        Arrays.fill(labelTexts, "");
        Arrays.fill(fieldFlags, "");
        Arrays.fill(parts, "");
    }

    /** Each field formatted for the screen. */
    static String initialText0 = "";
    static String initialText1 = "";
    static String initialText2 = "";
    static String initialText3 = "";
    static String initialText4 = "";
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
    static String initialText21 = "";
    static String initialText22 = "";
    static String initialText23 = "";
    static String initialText24 = "";
    static String initialText25 = "";
    static String initialText26 = "";
    static String initialText27 = "";
    static String initialText28 = "";
    static String initialText29 = "";
    static String initialText30 = "";
    static String initialText31 = "";
    static String initialText32 = "";
    static String initialText33 = "";
    static String initialText34 = "";
    static String initialText35 = "";
    static String initialText36 = "";
    static String initialText37 = "";
    static String initialText38 = "";
    static String initialText39 = "";
    static String initialText40 = "";
    static String initialText41 = "";
    static String initialText42 = "";
    static String initialText43 = "";
    static String initialText44 = "";
    static String initialText45 = "";
    static String initialText46 = "";
    static String initialText47 = "";
    static String initialText48 = "";
    static String initialText49 = "";
    static String initialText50 = "";
    static String initialText51 = "";
    static String initialText52 = "";
    static String initialText53 = "";
    static String initialText54 = "";
    static String initialText55 = "";
    static String initialText56 = "";
    static String initialText57 = "";
    static String initialText58 = "";
    static String initialText59 = "";
    static String initialText60 = "";
    static String initialText61 = "";
    static String initialText62 = "";
    static String initialText63 = "";
    static String initialText64 = "";
    static String initialText65 = "";
    static String initialText66 = "";
    /** What the screen holds for each field when it is saved. */
    static String recordValue1 = "";
    static String recordValue2 = "";
    static String recordValue3 = "";
    static String recordValue4 = "";
    static String recordValue5 = "";
    static String recordValue6 = "";
    static String recordValue7 = "";
    static String recordValue8 = "";
    static String recordValue9 = "";
    static String recordValue10 = "";
    static String recordValue11 = "";
    static String recordValue12 = "";
    static String recordValue13 = "";
    static String recordValue14 = "";
    static String recordValue15 = "";
    static String recordValue16 = "";
    static String recordValue17 = "";
    static String recordValue18 = "";
    static String recordValue19 = "";
    static String recordValue20 = "";
    static String recordValue21 = "";
    static String recordValue22 = "";
    static String recordValue23 = "";
    static String recordValue24 = "";
    static String recordValue25 = "";
    static String recordValue26 = "";
    static String recordValue27 = "";
    static String recordValue28 = "";
    static String recordValue29 = "";
    static String recordValue30 = "";
    static String recordValue31 = "";
    static String recordValue32 = "";
    static String recordValue33 = "";
    static String recordValue34 = "";
    static String recordValue35 = "";
    static String recordValue36 = "";
    static String recordValue37 = "";
    static String recordValue38 = "";
    static String recordValue39 = "";
    static String recordValue40 = "";
    static String recordValue41 = "";
    static String recordValue42 = "";
    static String recordValue43 = "";
    static String recordValue44 = "";
    static String recordValue45 = "";
    static String recordValue46 = "";
    static String recordValue47 = "";
    static String recordValue48 = "";
    static String recordValue49 = "";
    static String recordValue50 = "";
    static String recordValue51 = "";
    static String recordValue52 = "";
    static String recordValue53 = "";
    static String recordValue54 = "";
    static String recordValue55 = "";
    static String recordValue56 = "";
    static String recordValue57 = "";
    static String recordValue58 = "";
    static String recordValue59 = "";
    static String recordValue60 = "";
    static String recordValue61 = "";
    static String recordValue62 = "";
    static String recordValue63 = "";
    static String recordValue64 = "";
    static String recordValue65 = "";
    static String recordValue66 = "";
    static String recordValue67 = "";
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
    /** Title of the activity screen. */
    static String frameTitle = "";

    /**
     * Reads the screen definition of group + kind + variant (ResultFileLocator): after the header,
     * one slot of AppLoader.entryStride fields per record field. Returns "error" when it is
     * missing, otherwise "pp04b".
     */
    static String reportOpen(String owner, String group, String kind, String variant) {
        AppLoader.errorCount = 0;
        String layout = ResultFileLocator.findResultFile(group, kind, variant);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String[] fields = layout.split(";");
        ScreenKeys.register(fields, kind);
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < FIELD_COUNT; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            names[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            labelTexts[slot] = fields[AppLoader.entryStartIndex + within];
            fieldWidths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            fieldFlags[slot] = fields[AppLoader.labelOffset + within];
            slot++;
        }
        frameTitle = fields[AppLoader.secondLabelIndex];
        return "pp04b";
    }

    /**
     * Reads the record group + kind + key + mode (ScreenInfoFetcher) into its fields and returns
     * it; a reply starting "ZZ" means the record is missing and leaves the fields as they were.
     */
    static String reportEvent(String group, String kind, String key, String mode) {
        String record = ScreenInfoFetcher.fetchScreenInfo(AppLoader.clientCode, group, kind, key, mode);
        if (record.startsWith("ZZ")) {
            return record;
        }
        String[] fields = record.split(";");
        for (int i = 0; i < FIELD_COUNT; i++) {
            parts[i] = i < fields.length ? fields[i] : "";
        }
        return record;
    }

    /** Formats each field read for the screen (FieldFormatter checks it against its format). */
    static void flush() {
        initialText0 = FieldFormatter.format(labelTexts[0], formats[0], 0, parts[0]);
        initialText1 = FieldFormatter.format(labelTexts[1], formats[1], 1, parts[1]);
        initialText2 = FieldFormatter.format(labelTexts[2], formats[2], 2, parts[2]);
        initialText3 = FieldFormatter.format(labelTexts[3], formats[3], 3, parts[3]);
        initialText4 = FieldFormatter.format(labelTexts[4], formats[4], 4, parts[4]);
        initialText5 = FieldFormatter.format(labelTexts[5], formats[5], 5, parts[5]);
        initialText6 = FieldFormatter.format(labelTexts[6], formats[6], 6, parts[6]);
        initialText7 = FieldFormatter.format(labelTexts[7], formats[7], 7, parts[7]);
        initialText8 = FieldFormatter.format(labelTexts[8], formats[8], 8, parts[8]);
        initialText9 = FieldFormatter.format(labelTexts[9], formats[9], 9, parts[9]);
        initialText10 = FieldFormatter.format(labelTexts[10], formats[10], 10, parts[10]);
        initialText11 = FieldFormatter.format(labelTexts[11], formats[11], 11, parts[11]);
        initialText12 = FieldFormatter.format(labelTexts[12], formats[12], 12, parts[12]);
        initialText13 = FieldFormatter.format(labelTexts[13], formats[13], 13, parts[13]);
        initialText14 = FieldFormatter.format(labelTexts[14], formats[14], 14, parts[14]);
        initialText15 = FieldFormatter.format(labelTexts[15], formats[15], 15, parts[15]);
        initialText16 = FieldFormatter.format(labelTexts[16], formats[16], 16, parts[16]);
        initialText17 = FieldFormatter.format(labelTexts[17], formats[17], 17, parts[17]);
        initialText18 = FieldFormatter.format(labelTexts[18], formats[18], 18, parts[18]);
        initialText19 = FieldFormatter.format(labelTexts[19], formats[19], 19, parts[19]);
        initialText20 = FieldFormatter.format(labelTexts[20], formats[20], 20, parts[20]);
        initialText21 = FieldFormatter.format(labelTexts[21], formats[21], 21, parts[21]);
        initialText22 = FieldFormatter.format(labelTexts[22], formats[22], 22, parts[22]);
        initialText23 = FieldFormatter.format(labelTexts[23], formats[23], 23, parts[23]);
        initialText24 = FieldFormatter.format(labelTexts[24], formats[24], 24, parts[24]);
        initialText25 = FieldFormatter.format(labelTexts[25], formats[25], 25, parts[25]);
        initialText26 = FieldFormatter.format(labelTexts[26], formats[26], 26, parts[26]);
        initialText27 = FieldFormatter.format(labelTexts[27], formats[27], 27, parts[27]);
        initialText28 = FieldFormatter.format(labelTexts[28], formats[28], 28, parts[28]);
        initialText29 = FieldFormatter.format(labelTexts[29], formats[29], 29, parts[29]);
        initialText30 = FieldFormatter.format(labelTexts[30], formats[30], 30, parts[30]);
        initialText31 = FieldFormatter.format(labelTexts[31], formats[31], 31, parts[31]);
        initialText32 = FieldFormatter.format(labelTexts[32], formats[32], 32, parts[32]);
        initialText33 = FieldFormatter.format(labelTexts[33], formats[33], 33, parts[33]);
        initialText34 = FieldFormatter.format(labelTexts[34], formats[34], 34, parts[34]);
        initialText35 = FieldFormatter.format(labelTexts[35], formats[35], 35, parts[35]);
        initialText36 = FieldFormatter.format(labelTexts[36], formats[36], 36, parts[36]);
        initialText37 = FieldFormatter.format(labelTexts[37], formats[37], 37, parts[37]);
        initialText38 = FieldFormatter.format(labelTexts[38], formats[38], 38, parts[38]);
        initialText39 = FieldFormatter.format(labelTexts[39], formats[39], 39, parts[39]);
        initialText40 = FieldFormatter.format(labelTexts[40], formats[40], 40, parts[40]);
        initialText41 = FieldFormatter.format(labelTexts[41], formats[41], 41, parts[41]);
        initialText42 = FieldFormatter.format(labelTexts[42], formats[42], 42, parts[42]);
        initialText43 = FieldFormatter.format(labelTexts[43], formats[43], 43, parts[43]);
        initialText44 = FieldFormatter.format(labelTexts[44], formats[44], 44, parts[44]);
        initialText45 = FieldFormatter.format(labelTexts[45], formats[45], 45, parts[45]);
        initialText46 = FieldFormatter.format(labelTexts[46], formats[46], 46, parts[46]);
        initialText47 = FieldFormatter.format(labelTexts[47], formats[47], 47, parts[47]);
        initialText48 = FieldFormatter.format(labelTexts[48], formats[48], 48, parts[48]);
        initialText49 = FieldFormatter.format(labelTexts[49], formats[49], 49, parts[49]);
        initialText50 = FieldFormatter.format(labelTexts[50], formats[50], 50, parts[50]);
        initialText51 = FieldFormatter.format(labelTexts[51], formats[51], 51, parts[51]);
        initialText52 = FieldFormatter.format(labelTexts[52], formats[52], 52, parts[52]);
        initialText53 = FieldFormatter.format(labelTexts[53], formats[53], 53, parts[53]);
        initialText54 = FieldFormatter.format(labelTexts[54], formats[54], 54, parts[54]);
        initialText55 = FieldFormatter.format(labelTexts[55], formats[55], 55, parts[55]);
        initialText56 = FieldFormatter.format(labelTexts[56], formats[56], 56, parts[56]);
        initialText57 = FieldFormatter.format(labelTexts[57], formats[57], 57, parts[57]);
        initialText58 = FieldFormatter.format(labelTexts[58], formats[58], 58, parts[58]);
        initialText59 = FieldFormatter.format(labelTexts[59], formats[59], 59, parts[59]);
        initialText60 = FieldFormatter.format(labelTexts[60], formats[60], 60, parts[60]);
        initialText61 = FieldFormatter.format(labelTexts[61], formats[61], 61, parts[61]);
        initialText62 = FieldFormatter.format(labelTexts[62], formats[62], 62, parts[62]);
        initialText63 = FieldFormatter.format(labelTexts[63], formats[63], 63, parts[63]);
        initialText64 = FieldFormatter.format(labelTexts[64], formats[64], 64, parts[64]);
        initialText65 = FieldFormatter.format(labelTexts[65], formats[65], 65, parts[65]);
        initialText66 = FieldFormatter.format(labelTexts[66], formats[66], 66, parts[66]);
    }

    /**
     * Checks each value the screen holds against its format and takes it as the record to save and
     * as what the screen shows when it opens again after the save.
     */
    static void prepare() {
        initialText0 = value0 = FieldFormatter.format(labelTexts[0], formats[0], 0, recordValue1);
        initialText1 = value1 = FieldFormatter.format(labelTexts[1], formats[1], 1, recordValue2);
        initialText2 = value2 = FieldFormatter.format(labelTexts[2], formats[2], 2, recordValue3);
        initialText3 = value3 = FieldFormatter.format(labelTexts[3], formats[3], 3, recordValue4);
        initialText4 = value4 = FieldFormatter.format(labelTexts[4], formats[4], 4, recordValue5);
        initialText5 = value5 = FieldFormatter.format(labelTexts[5], formats[5], 5, recordValue6);
        initialText6 = value6 = FieldFormatter.format(labelTexts[6], formats[6], 6, recordValue7);
        initialText7 = value7 = FieldFormatter.format(labelTexts[7], formats[7], 7, recordValue8);
        initialText8 = value8 = FieldFormatter.format(labelTexts[8], formats[8], 8, recordValue9);
        initialText9 = value9 = FieldFormatter.format(labelTexts[9], formats[9], 9, recordValue10);
        initialText10 = value10 = FieldFormatter.format(labelTexts[10], formats[10], 10, recordValue11);
        initialText11 = value11 = FieldFormatter.format(labelTexts[11], formats[11], 11, recordValue12);
        initialText12 = value12 = FieldFormatter.format(labelTexts[12], formats[12], 12, recordValue13);
        initialText13 = value13 = FieldFormatter.format(labelTexts[13], formats[13], 13, recordValue14);
        initialText14 = value14 = FieldFormatter.format(labelTexts[14], formats[14], 14, recordValue15);
        initialText15 = value15 = FieldFormatter.format(labelTexts[15], formats[15], 15, recordValue16);
        initialText16 = value16 = FieldFormatter.format(labelTexts[16], formats[16], 16, recordValue17);
        initialText17 = value17 = FieldFormatter.format(labelTexts[17], formats[17], 17, recordValue18);
        initialText18 = value18 = FieldFormatter.format(labelTexts[18], formats[18], 18, recordValue19);
        initialText19 = value19 = FieldFormatter.format(labelTexts[19], formats[19], 19, recordValue20);
        initialText20 = value20 = FieldFormatter.format(labelTexts[20], formats[20], 20, recordValue21);
        initialText21 = value21 = FieldFormatter.format(labelTexts[21], formats[21], 21, recordValue22);
        initialText22 = value22 = FieldFormatter.format(labelTexts[22], formats[22], 22, recordValue23);
        initialText23 = value23 = FieldFormatter.format(labelTexts[23], formats[23], 23, recordValue24);
        initialText24 = value24 = FieldFormatter.format(labelTexts[24], formats[24], 24, recordValue25);
        initialText25 = value25 = FieldFormatter.format(labelTexts[25], formats[25], 25, recordValue26);
        initialText26 = value26 = FieldFormatter.format(labelTexts[26], formats[26], 26, recordValue27);
        initialText27 = value27 = FieldFormatter.format(labelTexts[27], formats[27], 27, recordValue28);
        initialText28 = value28 = FieldFormatter.format(labelTexts[28], formats[28], 28, recordValue29);
        initialText29 = value29 = FieldFormatter.format(labelTexts[29], formats[29], 29, recordValue30);
        initialText30 = value30 = FieldFormatter.format(labelTexts[30], formats[30], 30, recordValue31);
        initialText31 = value31 = FieldFormatter.format(labelTexts[31], formats[31], 31, recordValue32);
        initialText32 = value32 = FieldFormatter.format(labelTexts[32], formats[32], 32, recordValue33);
        initialText33 = value33 = FieldFormatter.format(labelTexts[33], formats[33], 33, recordValue34);
        initialText34 = value34 = FieldFormatter.format(labelTexts[34], formats[34], 34, recordValue35);
        initialText35 = value35 = FieldFormatter.format(labelTexts[35], formats[35], 35, recordValue36);
        initialText36 = value36 = FieldFormatter.format(labelTexts[36], formats[36], 36, recordValue37);
        initialText37 = value37 = FieldFormatter.format(labelTexts[37], formats[37], 37, recordValue38);
        initialText38 = value38 = FieldFormatter.format(labelTexts[38], formats[38], 38, recordValue39);
        initialText39 = value39 = FieldFormatter.format(labelTexts[39], formats[39], 39, recordValue40);
        initialText40 = value40 = FieldFormatter.format(labelTexts[40], formats[40], 40, recordValue41);
        initialText41 = value41 = FieldFormatter.format(labelTexts[41], formats[41], 41, recordValue42);
        initialText42 = value42 = FieldFormatter.format(labelTexts[42], formats[42], 42, recordValue43);
        initialText43 = value43 = FieldFormatter.format(labelTexts[43], formats[43], 43, recordValue44);
        initialText44 = value44 = FieldFormatter.format(labelTexts[44], formats[44], 44, recordValue45);
        initialText45 = value45 = FieldFormatter.format(labelTexts[45], formats[45], 45, recordValue46);
        initialText46 = value46 = FieldFormatter.format(labelTexts[46], formats[46], 46, recordValue47);
        initialText47 = value47 = FieldFormatter.format(labelTexts[47], formats[47], 47, recordValue48);
        initialText48 = value48 = FieldFormatter.format(labelTexts[48], formats[48], 48, recordValue49);
        initialText49 = value49 = FieldFormatter.format(labelTexts[49], formats[49], 49, recordValue50);
        initialText50 = value50 = FieldFormatter.format(labelTexts[50], formats[50], 50, recordValue51);
        initialText51 = value51 = FieldFormatter.format(labelTexts[51], formats[51], 51, recordValue52);
        initialText52 = value52 = FieldFormatter.format(labelTexts[52], formats[52], 52, recordValue53);
        initialText53 = value53 = FieldFormatter.format(labelTexts[53], formats[53], 53, recordValue54);
        initialText54 = value54 = FieldFormatter.format(labelTexts[54], formats[54], 54, recordValue55);
        initialText55 = value55 = FieldFormatter.format(labelTexts[55], formats[55], 55, recordValue56);
        initialText56 = value56 = FieldFormatter.format(labelTexts[56], formats[56], 56, recordValue57);
        initialText57 = value57 = FieldFormatter.format(labelTexts[57], formats[57], 57, recordValue58);
        initialText58 = value58 = FieldFormatter.format(labelTexts[58], formats[58], 58, recordValue59);
        initialText59 = value59 = FieldFormatter.format(labelTexts[59], formats[59], 59, recordValue60);
        initialText60 = value60 = FieldFormatter.format(labelTexts[60], formats[60], 60, recordValue61);
        initialText61 = value61 = FieldFormatter.format(labelTexts[61], formats[61], 61, recordValue62);
        initialText62 = value62 = FieldFormatter.format(labelTexts[62], formats[62], 62, recordValue63);
        initialText63 = value63 = FieldFormatter.format(labelTexts[63], formats[63], 63, recordValue64);
        initialText64 = value64 = FieldFormatter.format(labelTexts[64], formats[64], 64, recordValue65);
        initialText65 = value65 = FieldFormatter.format(labelTexts[65], formats[65], 65, recordValue66);
        initialText66 = value66 = FieldFormatter.format(labelTexts[66], formats[66], 66, recordValue67);
    }
}
