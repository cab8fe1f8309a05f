package app.ui;

public final class DatedListWriter {

    static String writeDatedList(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Only column1 is converted as a date; the row ends with "x;".
        String statusRow = DateToDb.toDbDate(DatedListFields.column1) + ";" + DatedListFields.column2 + ";" + DatedListFields.column3 + ";" + DatedListFields.column4 + ";" + DatedListFields.column5 + ";" + DatedListFields.column6 + ";" + DatedListFields.column7 + ";" + DatedListFields.column8 + ";" + DatedListFields.column9 + ";" + DatedListFields.column10 + ";" + DatedListFields.column11 + ";";
        statusRow = statusRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, DatedListFields.recordKey, statusRow, Constants.datedListTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
