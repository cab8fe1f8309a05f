package app.ui;

/**
 * Builds a list record from the absence table and sends/exports it (the
 * "list" variant of {@link RecordWriter}). Rows are read until a blank,
 * starred or {@code NA} entry; rows with a known prefix are only counted in
 * {@code skippedMarkerRows}. Like {@link RecordWriter} it sends through
 * {@link PayslipRequest} when enabled, otherwise exports via
 * {@link ScreenInfoExporter}, and writes a status record first.
 */
public final class ListRecordWriter {

    /** Builds the list record from the absence table and sends/exports it. */
    static String writeList(String qHelp, String serviceLabel, String userCode,
                            String recordKey, String fieldApTemplate) {
        // The header is the summary converted by DateToDb, followed by the footer. Each is
        // followed by ";".
        String content = DateToDb.toDbDate(AbsenceHeaderTable.summary)
                + ";"
                + AbsenceHeaderTable.footer
                + ";";
        // The loop stops at the first blank, starred or "NA" entry in displayCellA, or at absenceHeaderRowBound.
        // Later rows are ignored even if they are filled. A null cell before that point would
        // throw.
        for (int i = 0; i < AppLoader.absenceHeaderRowBound && !BlankOrStarCheck.isBlankOrStarred(AbsenceHeaderTable.displayCellA[i]) && !AbsenceHeaderTable.displayCellA[i].equals("NA"); i++) {
            // Rows with a known prefix are left out of the content but counted in skippedMarkerRows. That
            // counter is never reset here, so it grows across calls until a state reset.
            if (ThreeCharPrefixCheck.hasKnownPrefix(AbsenceHeaderTable.displayRows[i])) {
                AppLoader.skippedMarkerRows++;
            } else {
                // Each row that is kept adds eight ";"-terminated cells: the row, cell A, label,
                // and cells C to G.
                content = content
                        + AbsenceHeaderTable.displayRows[i]
                        + ";"
                        + AbsenceHeaderTable.displayCellA[i]
                        + ";"
                        + AbsenceHeaderTable.displayLabel[i]
                        + ";"
                        + AbsenceHeaderTable.displayCellC[i]
                        + ";"
                        + AbsenceHeaderTable.displayCellD[i]
                        + ";"
                        + AbsenceHeaderTable.displayCellE[i]
                        + ";"
                        + AbsenceHeaderTable.displayCellF[i]
                        + ";"
                        + AbsenceHeaderTable.displayCellG[i]
                        + ";";
            }
        }
        String pcLabel = "x";
        content = content + pcLabel + ";";
        // The status record gets the full content including the trailing "x" field, and
        // writeStatus is called with freshScreen=false.
        StatusFileWriter.writeStatus(false, serviceLabel, userCode, recordKey, fieldApTemplate, content);
        if (AppLoader.featureFlagBt) {
            // The 8 matches the eight cells written per row. The "date" and "reason" arguments go
            // to PayslipRequest as given.
            PayslipRequest.sendRequestWithLinkedFields(qHelp, serviceLabel, recordKey,
                    AbsenceHeaderTable.columnCodeC, content, AppLoader.textGE,
                    8, "date", "reason");
        } else {
            ScreenInfoExporter.exportScreenInfo(serviceLabel, userCode, recordKey, fieldApTemplate, content);
        }
        return "pp05write";
    }
}
