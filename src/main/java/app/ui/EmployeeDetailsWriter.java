package app.ui;

public final class EmployeeDetailsWriter {

    /**
     * Builds one semicolon-separated row from the static employee fields, records it in the status
     * file, then either sends it as a request or exports it, depending on AppLoader.featureFlagBt.
     */
    static String writeEmployeeDetails(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Only the first column goes through DateToDb; the other 21 are written as they stand,
        // each followed by ";".
        String statusRow = DateToDb.toDbDate(ReportLoader2.titleText) + ";" + ReportLoader2.subtitleText + ";" + ReportLoader2.authorText + ";" + ReportLoader2.dateText + ";" + ReportLoader2.venueText + ";" + ReportLoader2.sourceText + ";" + ReportLoader2.regionText + ";" + ReportLoader2.categoryText + ";" + ReportLoader2.tagText + ";" + ReportLoader2.keywordText + ";" + ReportLoader2.sectionText + ";" + ReportLoader2.noteText + ";" + ReportLoader2.remarkText + ";" + ReportLoader2.summaryText + ";" + ReportLoader2.contactText + ";" + ReportLoader2.addressText + ";" + ReportLoader2.phoneText + ";" + ReportLoader2.emailText + ";" + ReportLoader2.webText + ";" + ReportLoader2.refText + ";" + ReportLoader2.codeText + ";" + ReportLoader2.extraText + ";";
        // Every row sent on from this writer ends with the "x;" terminator field.
        statusRow = statusRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, ReportLoader2.slotNotes, statusRow, Constants.employeeDetailsTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
