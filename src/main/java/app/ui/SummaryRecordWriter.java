package app.ui;

public final class SummaryRecordWriter {

    /**
     * Writes the 15 values of the request screen (SectionLoader, as CommandDispatcher 996 applied
     * them) to the status file and the record store, without a trailing "x;".
     */
    static String writeSummaryRecord(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String statusRow = SectionLoader.value0 + ";" + SectionLoader.value1 + ";" + SectionLoader.value2 + ";" + SectionLoader.value3 + ";" + SectionLoader.value4 + ";" + SectionLoader.value5 + ";" + SectionLoader.value6 + ";" + SectionLoader.value7 + ";" + SectionLoader.value8 + ";" + SectionLoader.value9 + ";" + SectionLoader.value10 + ";" + SectionLoader.value11 + ";" + SectionLoader.value12 + ";" + SectionLoader.value13 + ";";
        // an empty last column falls back to the shared default
        String lastColumn;
        if (SectionLoader.value14.length() == 0) {
            lastColumn = AppLoader.defaultLocale;
        } else {
            lastColumn = SectionLoader.value14;
        }
        statusRow = statusRow + lastColumn + ";";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        ReportWriter.writeReport(token, screenCode, requestType, statusRow);
        return "pp05write";
    }
}
