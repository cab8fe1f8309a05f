package app.ui;

/**
 * Builds a table record from the absence page table and sends/exports it. The
 * two {@code writeTable} variants differ only by an extra string placed after
 * the header. Rows are read until a blank, starred or {@code NA} entry. Same
 * send-or-export and status-record behaviour as {@link ListRecordWriter} /
 * {@link RecordWriter}.
 */
public final class TableRecordWriter {

    /** Builds the table record from the absence page table and sends/exports it. */
    static String writeTable(String qHelp, String serviceLabel, String userCode,
                             String recordKey, String fieldApTemplate) {
        // The page header is built the same way as ListRecordWriter, but from AbsencePageTable.
        String content = DateToDb.toDbDate(AbsencePageTable.pageSummary)
                + ";"
                + AbsencePageTable.pageFooter
                + ";";
        // The stop rule is the same as in the list variant: the first blank, starred or "NA"
        // pageDisplayCellA entry, or absencePageRowBound.
        for (int i = 0; i < AppLoader.absencePageRowBound && !BlankOrStarCheck.isBlankOrStarred(AbsencePageTable.pageDisplayCellA[i]) && !AbsencePageTable.pageDisplayCellA[i].equals("NA"); i++) {
            // Rows with a known prefix are skipped and counted in the shared skippedMarkerRows, which the
            // list variant also increments.
            if (ThreeCharPrefixCheck.hasKnownPrefix(AbsencePageTable.pageDisplayRows[i])) {
                AppLoader.skippedMarkerRows++;
            } else {
                // Eight cells are written per row. Cell B here sits where the list variant writes
                // its label.
                content = content
                        + AbsencePageTable.pageDisplayRows[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellA[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellB[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellC[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellD[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellE[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellF[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellG[i]
                        + ";";
            }
        }
        String pcLabel = "x";
        content = content + pcLabel + ";";
        // This is a status write with freshScreen=false, as in the other record writers.
        StatusFileWriter.writeStatus(false, serviceLabel, userCode, recordKey, fieldApTemplate, content);
        if (AppLoader.featureFlagBt) {
            // Passes pageCodeC and textGF with 8 cells per row, matching the row layout above.
            PayslipRequest.sendRequestWithLinkedFields(qHelp, serviceLabel, recordKey,
                    AbsencePageTable.pageCodeC, content, AppLoader.textGF,
                    8, "date", "reason");
        } else {
            ScreenInfoExporter.exportScreenInfo(serviceLabel, userCode, recordKey, fieldApTemplate, content);
        }
        return "pp05write";
    }

    /** Table record variant that inserts {@code paidText} right after the header. */
    static String writeTableWithSuffix(String qHelp, String serviceLabel, String userCode,
                                       String recordKey, String fieldApTemplate, String paidText) {
        // paidText is appended with no separator after it. It must carry its own ";" or it fuses
        // with the first row's cell.
        String content = DateToDb.toDbDate(AbsencePageTable.pageSummary)
                + ";"
                + AbsencePageTable.pageFooter
                + ";"
                + paidText;
        // Apart from paidText, the row loop and everything after it repeat writeTable exactly.
        // Change the two together.
        for (int i = 0; i < AppLoader.absencePageRowBound && !BlankOrStarCheck.isBlankOrStarred(AbsencePageTable.pageDisplayCellA[i]) && !AbsencePageTable.pageDisplayCellA[i].equals("NA"); i++) {
            if (ThreeCharPrefixCheck.hasKnownPrefix(AbsencePageTable.pageDisplayRows[i])) {
                AppLoader.skippedMarkerRows++;
            } else {
                content = content
                        + AbsencePageTable.pageDisplayRows[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellA[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellB[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellC[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellD[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellE[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellF[i]
                        + ";"
                        + AbsencePageTable.pageDisplayCellG[i]
                        + ";";
            }
        }
        String pcLabel = "x";
        content = content + pcLabel + ";";
        // Same status write as writeTable.
        StatusFileWriter.writeStatus(false, serviceLabel, userCode, recordKey, fieldApTemplate, content);
        if (AppLoader.featureFlagBt) {
            // The send arguments are identical to writeTable.
            PayslipRequest.sendRequestWithLinkedFields(qHelp, serviceLabel, recordKey,
                    AbsencePageTable.pageCodeC, content, AppLoader.textGF,
                    8, "date", "reason");
        } else {
            ScreenInfoExporter.exportScreenInfo(serviceLabel, userCode, recordKey, fieldApTemplate, content);
        }
        return "pp05write";
    }
}
