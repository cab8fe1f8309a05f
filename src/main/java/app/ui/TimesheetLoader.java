package app.ui;

import java.util.Arrays;

/**
 * The timesheet screen of the main menu ("etme"): its screen definition (title, and per field its
 * label, format, width and kind, "X" leaving the field off the window), the record read for it and
 * each field formatted for TimesheetFrame.
 */
public final class TimesheetLoader {

    static String title = "";
    static String[] labels = new String[0];
    static int[] widths = new int[0];
    static String[] kinds = new String[0];
    static String[] values = new String[0];
    private static String[] formats = new String[0];
    private static String[] parts = new String[0];

    /**
     * Reads the screen definition of group + kind + variant (ResultFileLocator): after the header,
     * one slot of AppLoader.entryStride fields per field. Returns "error" when it is missing,
     * otherwise "pp04b".
     */
    static String loadSession(String client, String group, String kind, String variant) {
        // The count of failed lookups is cleared first, as the loaders that read it after their own lookup do.
        AppLoader.errorCount = 0;
        String layout = ResultFileLocator.findResultFile(group, kind, variant);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        String[] fields = layout.split(";");
        title = fields[AppLoader.secondLabelIndex];
        int count = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length; at += AppLoader.entryStride) {
            count++;
        }
        labels = new String[count];
        formats = new String[count];
        widths = new int[count];
        kinds = new String[count];
        for (int slot = 0; slot < count; slot++) {
            int within = slot * AppLoader.entryStride;
            labels[slot] = fields[AppLoader.entryStartIndex + within];
            formats[slot] = fields[AppLoader.valueOffset + within];
            widths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            kinds[slot] = fields[AppLoader.labelOffset + within];
        }
        parts = new String[count];
        values = new String[count];
        Arrays.fill(parts, "");
        Arrays.fill(values, "");
        return "pp04b";
    }

    /**
     * Reads the record group + kind + key + mode (ScreenInfoFetcher) into the fields; a reply
     * starting "ZZ" means there is none and leaves the fields empty.
     */
    static String loadRecords(String group, String kind, String key, String mode) {
        String record = ScreenInfoFetcher.fetchScreenInfo(AppLoader.clientCode, group, kind, key, mode);
        if (record.startsWith("ZZ")) {
            return record;
        }
        String[] fields = record.split(";");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = i < fields.length ? fields[i] : "";
        }
        return record;
    }

    /** Formats each field read for the window (FieldFormatter checks it against its format). */
    static void applyRecords() {
        for (int i = 0; i < parts.length; i++) {
            values[i] = FieldFormatter.format(labels[i], formats[i], i, parts[i]);
        }
    }
}
