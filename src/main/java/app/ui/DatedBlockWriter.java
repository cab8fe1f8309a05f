package app.ui;

public final class DatedBlockWriter {

    static String writeDatedBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Only column1 is a date; the row ends with the "x;" terminator.
        String statusRow = DateToDb.toDbDate(DatedBlockFields.column1) + ";" + DatedBlockFields.column2 + ";" + DatedBlockFields.column3 + ";" + DatedBlockFields.column4 + ";" + DatedBlockFields.column5 + ";" + DatedBlockFields.column6 + ";" + DatedBlockFields.column7 + ";" + DatedBlockFields.column8 + ";" + DatedBlockFields.column9 + ";" + DatedBlockFields.column10 + ";" + DatedBlockFields.column11 + ";";
        statusRow = statusRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, DatedBlockFields.recordKey, statusRow, Constants.datedBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
