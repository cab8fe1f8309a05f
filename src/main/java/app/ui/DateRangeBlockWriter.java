package app.ui;

public final class DateRangeBlockWriter {

    static String writeDateRangeBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Columns 1 and 3 are dates; the other columns pass through, followed by "x;".
        String statusRow = DateToDb.toDbDate(DateRangeBlockFields.column1) + ";" + DateRangeBlockFields.column2 + ";" + DateToDb.toDbDate(DateRangeBlockFields.column3) + ";" + DateRangeBlockFields.column4 + ";" + DateRangeBlockFields.column5 + ";" + DateRangeBlockFields.column6 + ";" + DateRangeBlockFields.column7 + ";" + DateRangeBlockFields.column8 + ";" + DateRangeBlockFields.column9 + ";" + DateRangeBlockFields.column10 + ";" + DateRangeBlockFields.column11 + ";" + DateRangeBlockFields.column12 + ";" + DateRangeBlockFields.column13 + ";";
        statusRow = statusRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, DateRangeBlockFields.recordKey, statusRow, Constants.dateRangeBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
