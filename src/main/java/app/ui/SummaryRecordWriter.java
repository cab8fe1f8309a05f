package app.ui;

public final class SummaryRecordWriter {

    /**
     * Writes 15 columns to the status file and the record store, without a trailing "x;".
     */
    static String writeSummaryRecord(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String statusRow = SummaryRecordFields.column1 + ";" + SummaryRecordFields.column2 + ";" + SummaryRecordFields.column3 + ";" + SummaryRecordFields.column4 + ";" + SummaryRecordFields.column5 + ";" + SummaryRecordFields.column6 + ";" + SummaryRecordFields.column7 + ";" + SummaryRecordFields.column8 + ";" + SummaryRecordFields.column9 + ";" + SummaryRecordFields.column10 + ";" + SummaryRecordFields.column11 + ";" + SummaryRecordFields.column12 + ";" + SummaryRecordFields.column13 + ";" + SummaryRecordFields.column14 + ";";
        // an empty last column falls back to the shared default
        String lastColumn;
        if (SummaryRecordFields.column15.length() == 0) {
            lastColumn = AppLoader.defaultLocale;
        } else {
            lastColumn = SummaryRecordFields.column15;
        }
        statusRow = statusRow + lastColumn + ";";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        ReportWriter.writeReport(token, screenCode, requestType, statusRow);
        return "pp05write";
    }
}
