package app.ui;

public final class MultiDateBlockWriter {

    static String writeMultiDateBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Date conversion applies to column1 and to columns 20 through 25; columns 2–19, 26 and 27
        // are written unchanged.
        String statusRow = DateToDb.toDbDate(MultiDateBlockFields.column1) + ";" + MultiDateBlockFields.column2 + ";" + MultiDateBlockFields.column3 + ";" + MultiDateBlockFields.column4 + ";" + MultiDateBlockFields.column5 + ";" + MultiDateBlockFields.column6 + ";" + MultiDateBlockFields.column7 + ";" + MultiDateBlockFields.column8 + ";" + MultiDateBlockFields.column9 + ";" + MultiDateBlockFields.column10 + ";" + MultiDateBlockFields.column11 + ";" + MultiDateBlockFields.column12 + ";" + MultiDateBlockFields.column13 + ";" + MultiDateBlockFields.column14 + ";" + MultiDateBlockFields.column15 + ";" + MultiDateBlockFields.column16 + ";" + MultiDateBlockFields.column17 + ";" + MultiDateBlockFields.column18 + ";" + MultiDateBlockFields.column19 + ";" + DateToDb.toDbDate(MultiDateBlockFields.column20) + ";" + DateToDb.toDbDate(MultiDateBlockFields.column21) + ";" + DateToDb.toDbDate(MultiDateBlockFields.column22) + ";" + DateToDb.toDbDate(MultiDateBlockFields.column23) + ";" + DateToDb.toDbDate(MultiDateBlockFields.column24) + ";" + DateToDb.toDbDate(MultiDateBlockFields.column25) + ";" + MultiDateBlockFields.column26 + ";" + MultiDateBlockFields.column27 + ";";
        // The "x;" terminator follows the 27th column.
        statusRow = statusRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (Constants.requestMode) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, MultiDateBlockFields.recordKey, statusRow, Constants.multiDateBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
