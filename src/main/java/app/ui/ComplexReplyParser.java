package app.ui;

import java.util.Arrays;

/**
 * The second form record ("for2"): its screen definition, the record read (loadRecords) into what
 * the form screen holds (segment0..21), and the record checked from those values (resolved0..21),
 * which the screen shows and the save writes.
 */
public final class ComplexReplyParser {

    /** Number of fields in the record. */
    static final int FIELD_COUNT = 22;

    /**
     * The record's screen definition, one slot per field: its name, format code, label, width
     * and kind ("X" leaves the field off the screen).
     */
    static String[] labels = new String[FIELD_COUNT];
    private static String[] formats = new String[FIELD_COUNT];
    static String[] rawValues = new String[FIELD_COUNT];
    static int[] lengths = new int[FIELD_COUNT];
    private static String[] kinds = new String[FIELD_COUNT];
    /** The field values as the record file holds them. */
    private static String[] parts = new String[FIELD_COUNT];

    static {
        Arrays.fill(labels, "");
        Arrays.fill(formats, "");
        Arrays.fill(rawValues, "");
        Arrays.fill(kinds, "");
        Arrays.fill(parts, "");
    }

    /** What the screen holds for each field when it is saved. */
    static String segment0 = "";
    static String segment1 = "";
    static String segment2 = "";
    static String segment3 = "";
    static String segment4 = "";
    static String segment5 = "";
    static String segment6 = "";
    static String segment7 = "";
    static String segment8 = "";
    static String segment9 = "";
    static String segment10 = "";
    static String segment11 = "";
    static String segment12 = "";
    static String segment13 = "";
    static String segment14 = "";
    static String segment15 = "";
    static String segment16 = "";
    static String segment17 = "";
    static String segment18 = "";
    static String segment19 = "";
    static String segment20 = "";
    static String segment21 = "";
    /** The fields of the record to save, in record order. */
    static String resolved0 = "";
    static String resolved1 = "";
    static String resolved2 = "";
    static String resolved3 = "";
    static String resolved4 = "";
    static String resolved5 = "";
    static String resolved6 = "";
    static String resolved7 = "";
    static String resolved8 = "";
    static String resolved9 = "";
    static String resolved10 = "";
    static String resolved11 = "";
    static String resolved12 = "";
    static String resolved13 = "";
    static String resolved14 = "";
    static String resolved15 = "";
    static String resolved16 = "";
    static String resolved17 = "";
    static String resolved18 = "";
    static String resolved19 = "";
    static String resolved20 = "";
    static String resolved21 = "";
    /** The key of the form last shown. */
    static String currentKey = "";
    /** The form's caption from the definition's head, shown as the form's title. */
    static String lastCode = "";

    /**
     * Reads the screen definition of group + kind + variant (ResultFileLocator): after the header,
     * one slot of AppLoader.entryStride fields per record field. Returns "error" when it is
     * missing, otherwise "pp04b".
     */
    static String parseRecords(String owner, String group, String kind, String variant) {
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
            labels[slot] = fields[AppLoader.labelOffset + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            rawValues[slot] = fields[AppLoader.entryStartIndex + within];
            lengths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            kinds[slot] = fields[AppLoader.kindOffset + within];
            slot++;
        }
        lastCode = AppLoader.labelPrefix = fields[AppLoader.secondLabelIndex];
        return "pp04b";
    }

    /**
     * Reads the record group + kind + key + mode (ScreenInfoFetcher) into its fields and returns
     * it; a reply starting "ZZ" means the record is missing and leaves the fields as they were.
     */
    static String loadRecords(String group, String kind, String key, String mode) {
        String record = ScreenInfoFetcher.fetchScreenInfo(AppLoader.clientCode, group, kind, key, mode);
        if (record.startsWith("ZZ")) {
            return record;
        }
        String[] fields = record.split(";");
        for (int i = 0; i < FIELD_COUNT; i++) {
            parts[i] = i < fields.length ? fields[i] : "";
        }
        // The screen starts from the record read.
        segment0 = parts[0];
        segment1 = parts[1];
        segment2 = parts[2];
        segment3 = parts[3];
        segment4 = parts[4];
        segment5 = parts[5];
        segment6 = parts[6];
        segment7 = parts[7];
        segment8 = parts[8];
        segment9 = parts[9];
        segment10 = parts[10];
        segment11 = parts[11];
        segment12 = parts[12];
        segment13 = parts[13];
        segment14 = parts[14];
        segment15 = parts[15];
        segment16 = parts[16];
        segment17 = parts[17];
        segment18 = parts[18];
        segment19 = parts[19];
        segment20 = parts[20];
        segment21 = parts[21];
        return record;
    }

    /** Checks each value the screen holds against its format and takes it as the record to save. */
    static void resolveFields() {
        resolved0 = FieldFormatter.format(rawValues[0], formats[0], 0, segment0);
        resolved1 = FieldFormatter.format(rawValues[1], formats[1], 1, segment1);
        resolved2 = FieldFormatter.format(rawValues[2], formats[2], 2, segment2);
        resolved3 = FieldFormatter.format(rawValues[3], formats[3], 3, segment3);
        resolved4 = FieldFormatter.format(rawValues[4], formats[4], 4, segment4);
        resolved5 = FieldFormatter.format(rawValues[5], formats[5], 5, segment5);
        resolved6 = FieldFormatter.format(rawValues[6], formats[6], 6, segment6);
        resolved7 = FieldFormatter.format(rawValues[7], formats[7], 7, segment7);
        resolved8 = FieldFormatter.format(rawValues[8], formats[8], 8, segment8);
        resolved9 = FieldFormatter.format(rawValues[9], formats[9], 9, segment9);
        resolved10 = FieldFormatter.format(rawValues[10], formats[10], 10, segment10);
        resolved11 = FieldFormatter.format(rawValues[11], formats[11], 11, segment11);
        resolved12 = FieldFormatter.format(rawValues[12], formats[12], 12, segment12);
        resolved13 = FieldFormatter.format(rawValues[13], formats[13], 13, segment13);
        resolved14 = FieldFormatter.format(rawValues[14], formats[14], 14, segment14);
        resolved15 = FieldFormatter.format(rawValues[15], formats[15], 15, segment15);
        resolved16 = FieldFormatter.format(rawValues[16], formats[16], 16, segment16);
        resolved17 = FieldFormatter.format(rawValues[17], formats[17], 17, segment17);
        resolved18 = FieldFormatter.format(rawValues[18], formats[18], 18, segment18);
        resolved19 = FieldFormatter.format(rawValues[19], formats[19], 19, segment19);
        resolved20 = FieldFormatter.format(rawValues[20], formats[20], 20, segment20);
        resolved21 = FieldFormatter.format(rawValues[21], formats[21], 21, segment21);
    }
}
