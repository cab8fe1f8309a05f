package app.ui;

import java.util.Arrays;

/**
 * The company settings record ("cdef"): its screen definition and its fields (value0..66), read and
 * formatted at log-on and saved from the settings screen. The first fields are the company's code,
 * support and contact addresses, two list indexes, home page and script folder; the module scripts
 * are on AppConfig.serverUrl.
 */
public final class UrlConstants {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 67;

    /**
     * The record's screen definition, one slot per field: its name, format code, label, width
     * and kind ("X" leaves the field off the screen).
     */
    private static String[] names = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    private static String[] labels = new String[FIELD_COUNT];
    private static int[] widths = new int[FIELD_COUNT];
    private static String[] kinds = new String[FIELD_COUNT];
    /** The field values as the record file holds them. */
    private static String[] parts = new String[FIELD_COUNT];

    static {
        Arrays.fill(names, "");
        Arrays.fill(formats, "");
        Arrays.fill(labels, "");
        Arrays.fill(kinds, "");
        Arrays.fill(parts, "");
    }

    /** Each field formatted for the screen. */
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
    /** The company values taken from the first fields of the record. */
    static String companyCodeValue = "";
    static String supportEmailValue = "";
    static String contactEmailValue = "";
    static String primaryIndexText = "";
    static String secondaryIndexText = "";
    static String homeUrlValue = "";
    static String mainDirName = "";
    /** Where the module scripts are: the configured script server. */
    static String moduleServerUrl = "";
    /** Folder the settings are read from; empty for the default one. */
    static String urlBase = "";
    static String urlNote = "";
    /** The definition's title, the company settings window's title. */
    static String frameTitle = "";

    /**
     * Reads the screen definition of group + kind + variant (ResultFileLocator): after the header,
     * one slot of AppLoader.entryStride fields per record field. Returns "error" when it is
     * missing, otherwise "pp04b".
     */
    static String loadGroup(String owner, String group, String kind, String variant) {
        String layout = ResultFileLocator.findResultFile(group, kind, variant);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String[] fields = layout.split(";");
        ScreenKeys.register(fields, kind);
        frameTitle = fields[AppLoader.secondLabelIndex];
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < FIELD_COUNT; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            names[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            labels[slot] = fields[AppLoader.entryStartIndex + within];
            widths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            kinds[slot] = fields[AppLoader.kindOffset + within];
            slot++;
        }
        return "pp04b";
    }

    /**
     * Reads the record group + kind + key + mode (ScreenInfoFetcher) into its fields and returns
     * it; a reply starting "ZZ" means the record is missing and leaves the fields as they were.
     */
    static String readValue(String group, String kind, String key, String mode) {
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
    static void applyValues() {
        value0 = FieldFormatter.format(labels[0], formats[0], 0, parts[0]);
        value1 = FieldFormatter.format(labels[1], formats[1], 1, parts[1]);
        value2 = FieldFormatter.format(labels[2], formats[2], 2, parts[2]);
        value3 = FieldFormatter.format(labels[3], formats[3], 3, parts[3]);
        value4 = FieldFormatter.format(labels[4], formats[4], 4, parts[4]);
        value5 = FieldFormatter.format(labels[5], formats[5], 5, parts[5]);
        value6 = FieldFormatter.format(labels[6], formats[6], 6, parts[6]);
        value7 = FieldFormatter.format(labels[7], formats[7], 7, parts[7]);
        value8 = FieldFormatter.format(labels[8], formats[8], 8, parts[8]);
        value9 = FieldFormatter.format(labels[9], formats[9], 9, parts[9]);
        value10 = FieldFormatter.format(labels[10], formats[10], 10, parts[10]);
        value11 = FieldFormatter.format(labels[11], formats[11], 11, parts[11]);
        value12 = FieldFormatter.format(labels[12], formats[12], 12, parts[12]);
        value13 = FieldFormatter.format(labels[13], formats[13], 13, parts[13]);
        value14 = FieldFormatter.format(labels[14], formats[14], 14, parts[14]);
        value15 = FieldFormatter.format(labels[15], formats[15], 15, parts[15]);
        value16 = FieldFormatter.format(labels[16], formats[16], 16, parts[16]);
        value17 = FieldFormatter.format(labels[17], formats[17], 17, parts[17]);
        value18 = FieldFormatter.format(labels[18], formats[18], 18, parts[18]);
        value19 = FieldFormatter.format(labels[19], formats[19], 19, parts[19]);
        value20 = FieldFormatter.format(labels[20], formats[20], 20, parts[20]);
        value21 = FieldFormatter.format(labels[21], formats[21], 21, parts[21]);
        value22 = FieldFormatter.format(labels[22], formats[22], 22, parts[22]);
        value23 = FieldFormatter.format(labels[23], formats[23], 23, parts[23]);
        value24 = FieldFormatter.format(labels[24], formats[24], 24, parts[24]);
        value25 = FieldFormatter.format(labels[25], formats[25], 25, parts[25]);
        value26 = FieldFormatter.format(labels[26], formats[26], 26, parts[26]);
        value27 = FieldFormatter.format(labels[27], formats[27], 27, parts[27]);
        value28 = FieldFormatter.format(labels[28], formats[28], 28, parts[28]);
        value29 = FieldFormatter.format(labels[29], formats[29], 29, parts[29]);
        value30 = FieldFormatter.format(labels[30], formats[30], 30, parts[30]);
        value31 = FieldFormatter.format(labels[31], formats[31], 31, parts[31]);
        value32 = FieldFormatter.format(labels[32], formats[32], 32, parts[32]);
        value33 = FieldFormatter.format(labels[33], formats[33], 33, parts[33]);
        value34 = FieldFormatter.format(labels[34], formats[34], 34, parts[34]);
        value35 = FieldFormatter.format(labels[35], formats[35], 35, parts[35]);
        value36 = FieldFormatter.format(labels[36], formats[36], 36, parts[36]);
        value37 = FieldFormatter.format(labels[37], formats[37], 37, parts[37]);
        value38 = FieldFormatter.format(labels[38], formats[38], 38, parts[38]);
        value39 = FieldFormatter.format(labels[39], formats[39], 39, parts[39]);
        value40 = FieldFormatter.format(labels[40], formats[40], 40, parts[40]);
        value41 = FieldFormatter.format(labels[41], formats[41], 41, parts[41]);
        value42 = FieldFormatter.format(labels[42], formats[42], 42, parts[42]);
        value43 = FieldFormatter.format(labels[43], formats[43], 43, parts[43]);
        value44 = FieldFormatter.format(labels[44], formats[44], 44, parts[44]);
        value45 = FieldFormatter.format(labels[45], formats[45], 45, parts[45]);
        value46 = FieldFormatter.format(labels[46], formats[46], 46, parts[46]);
        value47 = FieldFormatter.format(labels[47], formats[47], 47, parts[47]);
        value48 = FieldFormatter.format(labels[48], formats[48], 48, parts[48]);
        value49 = FieldFormatter.format(labels[49], formats[49], 49, parts[49]);
        value50 = FieldFormatter.format(labels[50], formats[50], 50, parts[50]);
        value51 = FieldFormatter.format(labels[51], formats[51], 51, parts[51]);
        value52 = FieldFormatter.format(labels[52], formats[52], 52, parts[52]);
        value53 = FieldFormatter.format(labels[53], formats[53], 53, parts[53]);
        value54 = FieldFormatter.format(labels[54], formats[54], 54, parts[54]);
        value55 = FieldFormatter.format(labels[55], formats[55], 55, parts[55]);
        value56 = FieldFormatter.format(labels[56], formats[56], 56, parts[56]);
        value57 = FieldFormatter.format(labels[57], formats[57], 57, parts[57]);
        value58 = FieldFormatter.format(labels[58], formats[58], 58, parts[58]);
        value59 = FieldFormatter.format(labels[59], formats[59], 59, parts[59]);
        value60 = FieldFormatter.format(labels[60], formats[60], 60, parts[60]);
        value61 = FieldFormatter.format(labels[61], formats[61], 61, parts[61]);
        value62 = FieldFormatter.format(labels[62], formats[62], 62, parts[62]);
        value63 = FieldFormatter.format(labels[63], formats[63], 63, parts[63]);
        value64 = FieldFormatter.format(labels[64], formats[64], 64, parts[64]);
        value65 = FieldFormatter.format(labels[65], formats[65], 65, parts[65]);
        value66 = FieldFormatter.format(labels[66], formats[66], 66, parts[66]);
        companyCodeValue = value0;
        supportEmailValue = value1;
        contactEmailValue = value2;
        primaryIndexText = value3;
        secondaryIndexText = value4;
        homeUrlValue = value5;
        mainDirName = value6;
        moduleServerUrl = AppConfig.serverUrl;
    }

    /** Checks each field the settings screen left against its format before the record is saved. */
    static void prepare() {
        value0 = FieldFormatter.format(labels[0], formats[0], 0, value0);
        value1 = FieldFormatter.format(labels[1], formats[1], 1, value1);
        value2 = FieldFormatter.format(labels[2], formats[2], 2, value2);
        value3 = FieldFormatter.format(labels[3], formats[3], 3, value3);
        value4 = FieldFormatter.format(labels[4], formats[4], 4, value4);
        value5 = FieldFormatter.format(labels[5], formats[5], 5, value5);
        value6 = FieldFormatter.format(labels[6], formats[6], 6, value6);
        value7 = FieldFormatter.format(labels[7], formats[7], 7, value7);
        value8 = FieldFormatter.format(labels[8], formats[8], 8, value8);
        value9 = FieldFormatter.format(labels[9], formats[9], 9, value9);
        value10 = FieldFormatter.format(labels[10], formats[10], 10, value10);
        value11 = FieldFormatter.format(labels[11], formats[11], 11, value11);
        value12 = FieldFormatter.format(labels[12], formats[12], 12, value12);
        value13 = FieldFormatter.format(labels[13], formats[13], 13, value13);
        value14 = FieldFormatter.format(labels[14], formats[14], 14, value14);
        value15 = FieldFormatter.format(labels[15], formats[15], 15, value15);
        value16 = FieldFormatter.format(labels[16], formats[16], 16, value16);
        value17 = FieldFormatter.format(labels[17], formats[17], 17, value17);
        value18 = FieldFormatter.format(labels[18], formats[18], 18, value18);
        value19 = FieldFormatter.format(labels[19], formats[19], 19, value19);
        value20 = FieldFormatter.format(labels[20], formats[20], 20, value20);
        value21 = FieldFormatter.format(labels[21], formats[21], 21, value21);
        value22 = FieldFormatter.format(labels[22], formats[22], 22, value22);
        value23 = FieldFormatter.format(labels[23], formats[23], 23, value23);
        value24 = FieldFormatter.format(labels[24], formats[24], 24, value24);
        value25 = FieldFormatter.format(labels[25], formats[25], 25, value25);
        value26 = FieldFormatter.format(labels[26], formats[26], 26, value26);
        value27 = FieldFormatter.format(labels[27], formats[27], 27, value27);
        value28 = FieldFormatter.format(labels[28], formats[28], 28, value28);
        value29 = FieldFormatter.format(labels[29], formats[29], 29, value29);
        value30 = FieldFormatter.format(labels[30], formats[30], 30, value30);
        value31 = FieldFormatter.format(labels[31], formats[31], 31, value31);
        value32 = FieldFormatter.format(labels[32], formats[32], 32, value32);
        value33 = FieldFormatter.format(labels[33], formats[33], 33, value33);
        value34 = FieldFormatter.format(labels[34], formats[34], 34, value34);
        value35 = FieldFormatter.format(labels[35], formats[35], 35, value35);
        value36 = FieldFormatter.format(labels[36], formats[36], 36, value36);
        value37 = FieldFormatter.format(labels[37], formats[37], 37, value37);
        value38 = FieldFormatter.format(labels[38], formats[38], 38, value38);
        value39 = FieldFormatter.format(labels[39], formats[39], 39, value39);
        value40 = FieldFormatter.format(labels[40], formats[40], 40, value40);
        value41 = FieldFormatter.format(labels[41], formats[41], 41, value41);
        value42 = FieldFormatter.format(labels[42], formats[42], 42, value42);
        value43 = FieldFormatter.format(labels[43], formats[43], 43, value43);
        value44 = FieldFormatter.format(labels[44], formats[44], 44, value44);
        value45 = FieldFormatter.format(labels[45], formats[45], 45, value45);
        value46 = FieldFormatter.format(labels[46], formats[46], 46, value46);
        value47 = FieldFormatter.format(labels[47], formats[47], 47, value47);
        value48 = FieldFormatter.format(labels[48], formats[48], 48, value48);
        value49 = FieldFormatter.format(labels[49], formats[49], 49, value49);
        value50 = FieldFormatter.format(labels[50], formats[50], 50, value50);
        value51 = FieldFormatter.format(labels[51], formats[51], 51, value51);
        value52 = FieldFormatter.format(labels[52], formats[52], 52, value52);
        value53 = FieldFormatter.format(labels[53], formats[53], 53, value53);
        value54 = FieldFormatter.format(labels[54], formats[54], 54, value54);
        value55 = FieldFormatter.format(labels[55], formats[55], 55, value55);
        value56 = FieldFormatter.format(labels[56], formats[56], 56, value56);
        value57 = FieldFormatter.format(labels[57], formats[57], 57, value57);
        value58 = FieldFormatter.format(labels[58], formats[58], 58, value58);
        value59 = FieldFormatter.format(labels[59], formats[59], 59, value59);
        value60 = FieldFormatter.format(labels[60], formats[60], 60, value60);
        value61 = FieldFormatter.format(labels[61], formats[61], 61, value61);
        value62 = FieldFormatter.format(labels[62], formats[62], 62, value62);
        value63 = FieldFormatter.format(labels[63], formats[63], 63, value63);
        value64 = FieldFormatter.format(labels[64], formats[64], 64, value64);
        value65 = FieldFormatter.format(labels[65], formats[65], 65, value65);
        value66 = FieldFormatter.format(labels[66], formats[66], 66, value66);
    }
}
