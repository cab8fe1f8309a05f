package app.ui;

public final class TwoDateBlockWriter {

    /**
     * Columns 1 and 5 are dates converted for the database; the other fifteen pass through,
     * followed by "x;".
     */
    static String writeTwoDateBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String statusRow = DateToDb.toDbDate(TwoDateBlockFields.column1) + ";" + TwoDateBlockFields.column2 + ";" + TwoDateBlockFields.column3 + ";" + TwoDateBlockFields.column4 + ";" + DateToDb.toDbDate(TwoDateBlockFields.column5) + ";" + TwoDateBlockFields.column6 + ";" + TwoDateBlockFields.column7 + ";" + TwoDateBlockFields.column8 + ";" + TwoDateBlockFields.column9 + ";" + TwoDateBlockFields.column10 + ";" + TwoDateBlockFields.column11 + ";" + TwoDateBlockFields.column12 + ";" + TwoDateBlockFields.column13 + ";" + TwoDateBlockFields.column14 + ";" + TwoDateBlockFields.column15 + ";" + TwoDateBlockFields.column16 + ";" + TwoDateBlockFields.column17 + ";";
        statusRow = statusRow + "x;";
        // The status row is written before any request or export happens.
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (Constants.requestMode) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, TwoDateBlockFields.recordKey, statusRow, Constants.twoDateBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
