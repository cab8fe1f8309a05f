package app.ui;

import java.util.Arrays;

/**
 * The charge record ("gcha"): its screen definition, the fields read for the charge screen
 * (key0..52), what the screen holds when saved (data0..52) and the record saved from them
 * (value0..52).
 */
public final class ChaData {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 53;

    /**
     * The record's screen definition, one slot per field: its name, format code, label, width
     * and kind ("X" leaves the field off the screen).
     */
    private static String[] names = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] labels = new String[FIELD_COUNT];
    static int[] widths = new int[FIELD_COUNT];
    static String[] flags = new String[FIELD_COUNT];
    /** The field names, as report column headings. */
    static String[] columnNames = names;
    /** The field values as the record file holds them. */
    private static String[] parts = new String[FIELD_COUNT];

    static {
        Arrays.fill(names, "");
        Arrays.fill(formats, "");
        Arrays.fill(labels, "");
        Arrays.fill(flags, "");
        Arrays.fill(parts, "");
    }

    /** Each field formatted for the screen. */
    static String key0 = "";
    static String key1 = "";
    static String key2 = "";
    static String key3 = "";
    static String key4 = "";
    static String key5 = "";
    static String key6 = "";
    static String key7 = "";
    static String key8 = "";
    static String key9 = "";
    static String key10 = "";
    static String key11 = "";
    static String key12 = "";
    static String key13 = "";
    static String key14 = "";
    static String key15 = "";
    static String key16 = "";
    static String key17 = "";
    static String key18 = "";
    static String key19 = "";
    static String key20 = "";
    static String key21 = "";
    static String key22 = "";
    static String key23 = "";
    static String key24 = "";
    static String key25 = "";
    static String key26 = "";
    static String key27 = "";
    static String key28 = "";
    static String key29 = "";
    static String key30 = "";
    static String key31 = "";
    static String key32 = "";
    static String key33 = "";
    static String key34 = "";
    static String key35 = "";
    static String key36 = "";
    static String key37 = "";
    static String key38 = "";
    static String key39 = "";
    static String key40 = "";
    static String key41 = "";
    static String key42 = "";
    static String key43 = "";
    static String key44 = "";
    static String key45 = "";
    static String key46 = "";
    static String key47 = "";
    static String key48 = "";
    static String key49 = "";
    static String key50 = "";
    static String key51 = "";
    static String key52 = "";
    /** What the screen holds for each field when it is saved. */
    static String data0 = "";
    static String data1 = "";
    static String data2 = "";
    static String data3 = "";
    static String data4 = "";
    static String data5 = "";
    static String data6 = "";
    static String data7 = "";
    static String data8 = "";
    static String data9 = "";
    static String data10 = "";
    static String data11 = "";
    static String data12 = "";
    static String data13 = "";
    static String data14 = "";
    static String data15 = "";
    static String data16 = "";
    static String data17 = "";
    static String data18 = "";
    static String data19 = "";
    static String data20 = "";
    static String data21 = "";
    static String data22 = "";
    static String data23 = "";
    static String data24 = "";
    static String data25 = "";
    static String data26 = "";
    static String data27 = "";
    static String data28 = "";
    static String data29 = "";
    static String data30 = "";
    static String data31 = "";
    static String data32 = "";
    static String data33 = "";
    static String data34 = "";
    static String data35 = "";
    static String data36 = "";
    static String data37 = "";
    static String data38 = "";
    static String data39 = "";
    static String data40 = "";
    static String data41 = "";
    static String data42 = "";
    static String data43 = "";
    static String data44 = "";
    static String data45 = "";
    static String data46 = "";
    static String data47 = "";
    static String data48 = "";
    static String data49 = "";
    static String data50 = "";
    static String data51 = "";
    static String data52 = "";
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
    /** Note and reference value of the charge screen. */
    static String chaNote = "";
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
        AppLoader.configTitle = fields[AppLoader.secondLabelIndex];
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < FIELD_COUNT; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            names[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            labels[slot] = fields[AppLoader.entryStartIndex + within];
            widths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            flags[slot] = fields[AppLoader.labelOffset + within];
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
        String[] held = {data0, data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12, data13, data14, data15, data16, data17, data18, data19, data20, data21, data22, data23, data24, data25, data26, data27, data28, data29, data30, data31, data32, data33, data34, data35, data36, data37, data38, data39, data40, data41, data42, data43, data44, data45, data46, data47, data48, data49, data50, data51};
        System.arraycopy(held, 0, parts, 0, held.length);
        applyValues();
    }

    /** Formats each field read for the screen (FieldFormatter checks it against its format). */
    static void applyValues() {
        key0 = FieldFormatter.format(labels[0], formats[0], 0, parts[0]);
        key1 = FieldFormatter.format(labels[1], formats[1], 1, parts[1]);
        key2 = FieldFormatter.format(labels[2], formats[2], 2, parts[2]);
        key3 = FieldFormatter.format(labels[3], formats[3], 3, parts[3]);
        key4 = FieldFormatter.format(labels[4], formats[4], 4, parts[4]);
        key5 = FieldFormatter.format(labels[5], formats[5], 5, parts[5]);
        key6 = FieldFormatter.format(labels[6], formats[6], 6, parts[6]);
        key7 = FieldFormatter.format(labels[7], formats[7], 7, parts[7]);
        key8 = FieldFormatter.format(labels[8], formats[8], 8, parts[8]);
        key9 = FieldFormatter.format(labels[9], formats[9], 9, parts[9]);
        key10 = FieldFormatter.format(labels[10], formats[10], 10, parts[10]);
        key11 = FieldFormatter.format(labels[11], formats[11], 11, parts[11]);
        key12 = FieldFormatter.format(labels[12], formats[12], 12, parts[12]);
        key13 = FieldFormatter.format(labels[13], formats[13], 13, parts[13]);
        key14 = FieldFormatter.format(labels[14], formats[14], 14, parts[14]);
        key15 = FieldFormatter.format(labels[15], formats[15], 15, parts[15]);
        key16 = FieldFormatter.format(labels[16], formats[16], 16, parts[16]);
        key17 = FieldFormatter.format(labels[17], formats[17], 17, parts[17]);
        key18 = FieldFormatter.format(labels[18], formats[18], 18, parts[18]);
        key19 = FieldFormatter.format(labels[19], formats[19], 19, parts[19]);
        key20 = FieldFormatter.format(labels[20], formats[20], 20, parts[20]);
        key21 = FieldFormatter.format(labels[21], formats[21], 21, parts[21]);
        key22 = FieldFormatter.format(labels[22], formats[22], 22, parts[22]);
        key23 = FieldFormatter.format(labels[23], formats[23], 23, parts[23]);
        key24 = FieldFormatter.format(labels[24], formats[24], 24, parts[24]);
        key25 = FieldFormatter.format(labels[25], formats[25], 25, parts[25]);
        key26 = FieldFormatter.format(labels[26], formats[26], 26, parts[26]);
        key27 = FieldFormatter.format(labels[27], formats[27], 27, parts[27]);
        key28 = FieldFormatter.format(labels[28], formats[28], 28, parts[28]);
        key29 = FieldFormatter.format(labels[29], formats[29], 29, parts[29]);
        key30 = FieldFormatter.format(labels[30], formats[30], 30, parts[30]);
        key31 = FieldFormatter.format(labels[31], formats[31], 31, parts[31]);
        key32 = FieldFormatter.format(labels[32], formats[32], 32, parts[32]);
        key33 = FieldFormatter.format(labels[33], formats[33], 33, parts[33]);
        key34 = FieldFormatter.format(labels[34], formats[34], 34, parts[34]);
        key35 = FieldFormatter.format(labels[35], formats[35], 35, parts[35]);
        key36 = FieldFormatter.format(labels[36], formats[36], 36, parts[36]);
        key37 = FieldFormatter.format(labels[37], formats[37], 37, parts[37]);
        key38 = FieldFormatter.format(labels[38], formats[38], 38, parts[38]);
        key39 = FieldFormatter.format(labels[39], formats[39], 39, parts[39]);
        key40 = FieldFormatter.format(labels[40], formats[40], 40, parts[40]);
        key41 = FieldFormatter.format(labels[41], formats[41], 41, parts[41]);
        key42 = FieldFormatter.format(labels[42], formats[42], 42, parts[42]);
        key43 = FieldFormatter.format(labels[43], formats[43], 43, parts[43]);
        key44 = FieldFormatter.format(labels[44], formats[44], 44, parts[44]);
        key45 = FieldFormatter.format(labels[45], formats[45], 45, parts[45]);
        key46 = FieldFormatter.format(labels[46], formats[46], 46, parts[46]);
        key47 = FieldFormatter.format(labels[47], formats[47], 47, parts[47]);
        key48 = FieldFormatter.format(labels[48], formats[48], 48, parts[48]);
        key49 = FieldFormatter.format(labels[49], formats[49], 49, parts[49]);
        key50 = FieldFormatter.format(labels[50], formats[50], 50, parts[50]);
        key51 = FieldFormatter.format(labels[51], formats[51], 51, parts[51]);
        key52 = FieldFormatter.format(labels[52], formats[52], 52, parts[52]);
    }

    /** Checks each value the screen holds against its format and takes it as the record to save. */
    static void prepare() {
        value0 = FieldFormatter.format(labels[0], formats[0], 0, data0);
        value1 = FieldFormatter.format(labels[1], formats[1], 1, data1);
        value2 = FieldFormatter.format(labels[2], formats[2], 2, data2);
        value3 = FieldFormatter.format(labels[3], formats[3], 3, data3);
        value4 = FieldFormatter.format(labels[4], formats[4], 4, data4);
        value5 = FieldFormatter.format(labels[5], formats[5], 5, data5);
        value6 = FieldFormatter.format(labels[6], formats[6], 6, data6);
        value7 = FieldFormatter.format(labels[7], formats[7], 7, data7);
        value8 = FieldFormatter.format(labels[8], formats[8], 8, data8);
        value9 = FieldFormatter.format(labels[9], formats[9], 9, data9);
        value10 = FieldFormatter.format(labels[10], formats[10], 10, data10);
        value11 = FieldFormatter.format(labels[11], formats[11], 11, data11);
        value12 = FieldFormatter.format(labels[12], formats[12], 12, data12);
        value13 = FieldFormatter.format(labels[13], formats[13], 13, data13);
        value14 = FieldFormatter.format(labels[14], formats[14], 14, data14);
        value15 = FieldFormatter.format(labels[15], formats[15], 15, data15);
        value16 = FieldFormatter.format(labels[16], formats[16], 16, data16);
        value17 = FieldFormatter.format(labels[17], formats[17], 17, data17);
        value18 = FieldFormatter.format(labels[18], formats[18], 18, data18);
        value19 = FieldFormatter.format(labels[19], formats[19], 19, data19);
        value20 = FieldFormatter.format(labels[20], formats[20], 20, data20);
        value21 = FieldFormatter.format(labels[21], formats[21], 21, data21);
        value22 = FieldFormatter.format(labels[22], formats[22], 22, data22);
        value23 = FieldFormatter.format(labels[23], formats[23], 23, data23);
        value24 = FieldFormatter.format(labels[24], formats[24], 24, data24);
        value25 = FieldFormatter.format(labels[25], formats[25], 25, data25);
        value26 = FieldFormatter.format(labels[26], formats[26], 26, data26);
        value27 = FieldFormatter.format(labels[27], formats[27], 27, data27);
        value28 = FieldFormatter.format(labels[28], formats[28], 28, data28);
        value29 = FieldFormatter.format(labels[29], formats[29], 29, data29);
        value30 = FieldFormatter.format(labels[30], formats[30], 30, data30);
        value31 = FieldFormatter.format(labels[31], formats[31], 31, data31);
        value32 = FieldFormatter.format(labels[32], formats[32], 32, data32);
        value33 = FieldFormatter.format(labels[33], formats[33], 33, data33);
        value34 = FieldFormatter.format(labels[34], formats[34], 34, data34);
        value35 = FieldFormatter.format(labels[35], formats[35], 35, data35);
        value36 = FieldFormatter.format(labels[36], formats[36], 36, data36);
        value37 = FieldFormatter.format(labels[37], formats[37], 37, data37);
        value38 = FieldFormatter.format(labels[38], formats[38], 38, data38);
        value39 = FieldFormatter.format(labels[39], formats[39], 39, data39);
        value40 = FieldFormatter.format(labels[40], formats[40], 40, data40);
        value41 = FieldFormatter.format(labels[41], formats[41], 41, data41);
        value42 = FieldFormatter.format(labels[42], formats[42], 42, data42);
        value43 = FieldFormatter.format(labels[43], formats[43], 43, data43);
        value44 = FieldFormatter.format(labels[44], formats[44], 44, data44);
        value45 = FieldFormatter.format(labels[45], formats[45], 45, data45);
        value46 = FieldFormatter.format(labels[46], formats[46], 46, data46);
        value47 = FieldFormatter.format(labels[47], formats[47], 47, data47);
        value48 = FieldFormatter.format(labels[48], formats[48], 48, data48);
        value49 = FieldFormatter.format(labels[49], formats[49], 49, data49);
        value50 = FieldFormatter.format(labels[50], formats[50], 50, data50);
        value51 = FieldFormatter.format(labels[51], formats[51], 51, data51);
        value52 = FieldFormatter.format(labels[52], formats[52], 52, data52);
    }

    /** Reads the record just saved (owner + code + recordId + suffix) again and formats it. */
    static void loadSegment(String owner, String code, String recordId, String suffix) {
        readValue(owner, code, recordId, suffix);
        applyValues();
    }
}
