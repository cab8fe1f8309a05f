package app.ui;

public final class DateRangeBlockWriter {

    static String writeDateRangeBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Columns 1 and 3 are dates; the other columns pass through, followed by "x;".
        String statusRow = DateToDb.toDbDate(FormData.fieldValue1) + ";" + FormData.choiceValue1 + ";" + DateToDb.toDbDate(FormData.fieldValue2) + ";" + FormData.choiceValue2 + ";" + FormData.choiceValue3 + ";" + FormData.choiceValue4 + ";" + FormData.choiceValue5 + ";" + FormData.choiceValue6 + ";" + FormData.choiceValue7 + ";" + FormData.choiceValue8 + ";" + FormData.choiceValue9 + ";" + FormData.fieldValue3 + ";" + FormData.fieldValue4 + ";";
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
