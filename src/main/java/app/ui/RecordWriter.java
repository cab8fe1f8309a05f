package app.ui;

/**
 * Formats a single absence record from the {@link AbscLoader} fields and sends
 * it through {@link PayslipRequest} when {@code featureFlagBt} is set,
 * otherwise through {@link ScreenInfoExporter}. A status record is always
 * written via {@link StatusFileWriter} first. Returns {@code "pp05write"}.
 */
public final class RecordWriter {

    /** Builds the record string from the {@code absCell} fields and sends/exports it. */
    static String writeRecord(String qHelp, String serviceLabel,
                              String userCode, String recordKey, String fieldApTemplate) {
        // Replaces an empty absCell13 with "0" in place, so AbscLoader keeps the "0" after this
        // call. A null absCell13 would throw.
        if (AbscLoader.absCell13.length() == 0) {
            AbscLoader.absCell13 = "0";
        }
        // The record has thirteen ";"-terminated cells. Only absCell1 is passed through DateToDb.
        String content = DateToDb.toDbDate(AbscLoader.absCell1)
                + ";" + AbscLoader.absCell2
                + ";" + AbscLoader.absCell3
                + ";" + AbscLoader.absCell4
                + ";" + AbscLoader.absCell5
                + ";" + AbscLoader.absCell6
                + ";" + AbscLoader.absCell7
                + ";" + AbscLoader.absCell8
                + ";" + AbscLoader.absCell9
                + ";" + AbscLoader.absCell10
                + ";" + AbscLoader.absCell11
                + ";" + AbscLoader.absCell12
                + ";" + AbscLoader.absCell13
                + ";";
        // The fixed "x" label is appended as a final field before both the status write and the
        // send.
        String pcLabel = "x";
        content = content + pcLabel + ";";
        // freshScreen=false means this writes only the per-period file, and only while paused. The
        // argument order shifts, so serviceLabel becomes the screen code and userCode the record
        // key.
        StatusFileWriter.writeStatus(false, serviceLabel, userCode, recordKey, fieldApTemplate, content);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(qHelp, serviceLabel, recordKey, AbscLoader.absSources, content, AppLoader.textGD);
        } else {
            ScreenInfoExporter.exportScreenInfo(serviceLabel, userCode, recordKey, fieldApTemplate, content);
        }
        return "pp05write";
    }
}
