package app.ui;

public final class WideBlockWriter {

    static String writeWideBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Only column1 is a date; all 25 columns are followed by "x;".
        String statusRow = DateToDb.toDbDate(WideBlockFields.column1) + ";" + WideBlockFields.column2 + ";" + WideBlockFields.column3 + ";" + WideBlockFields.column4 + ";" + WideBlockFields.column5 + ";" + WideBlockFields.column6 + ";" + WideBlockFields.column7 + ";" + WideBlockFields.column8 + ";" + WideBlockFields.column9 + ";" + WideBlockFields.column10 + ";" + WideBlockFields.column11 + ";" + WideBlockFields.column12 + ";" + WideBlockFields.column13 + ";" + WideBlockFields.column14 + ";" + WideBlockFields.column15 + ";" + WideBlockFields.column16 + ";" + WideBlockFields.column17 + ";" + WideBlockFields.column18 + ";" + WideBlockFields.column19 + ";" + WideBlockFields.column20 + ";" + WideBlockFields.column21 + ";" + WideBlockFields.column22 + ";" + WideBlockFields.column23 + ";" + WideBlockFields.column24 + ";" + WideBlockFields.column25 + ";";
        statusRow = statusRow + "x;";
        // The status file gets the row in both modes.
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, WideBlockFields.recordKey, statusRow, Constants.wideBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
