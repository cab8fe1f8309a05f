package app.ui;

public final class LeaverRecordWriter {

    /**
     * Same index and history scheme as the transaction header, keyed "leav", with date columns 1,
     * 3 and 4.
     */
    static String writeLeaverRecord(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The code is parsed before the "t0" default is applied.
        String locCode0 = CodeParser2.parseCode(LeaverRecordFields.historyCode);
        if (LeaverRecordFields.historyCode.length() == 0) {
            LeaverRecordFields.historyCode = "t0";
        }
        String statusRow = DateToDb.toDbDate(LeaverRecordFields.column1) + ";" + LeaverRecordFields.column2 + ";" + DateToDb.toDbDate(LeaverRecordFields.column3) + ";" + DateToDb.toDbDate(LeaverRecordFields.column4) + ";" + LeaverRecordFields.column5 + ";" + LeaverRecordFields.column6 + ";" + LeaverRecordFields.column7 + ";" + LeaverRecordFields.column8 + ";" + LeaverRecordFields.column9 + ";" + LeaverRecordFields.column10 + ";" + LeaverRecordFields.column11 + ";" + LeaverRecordFields.column12 + ";" + LeaverRecordFields.column13 + ";" + LeaverRecordFields.column14 + ";" + LeaverRecordFields.column15 + ";";
        int ndx0 = 0;
        // a repeated request keeps the current index
        if (RepeatChecker.isRepeatedRequest(Constants.hoursValue, Constants.SexValue, "leav")) {
            ndx0 = Constants.PayeValue;
        } else {
            // The next index is the parsed code plus one; a non-numeric code throws
            // NumberFormatException.
            ndx0 = (Integer.parseInt(locCode0) + 1);
        }
        // These take the index before any reset, unlike PayeValue below.
        Constants.copySettings = ndx0;
        Constants.OccupationValue = ndx0;
        // "h0" or the global reset restarts the index at 0 and sets the shared code to "0".
        if ((LeaverRecordFields.historyCode.equals("h0")) || (Constants.resetIndex)) {
            CodeParser2.code = "0";
            ndx0 = 0;
        }
        Constants.PayeValue = ndx0;
        String indexRow = statusRow + "h" + ndx0 + ";";
        indexRow = indexRow + "x;";
        // The history field joins the code, the index and the suffix, e.g. "h2h3" when the suffix
        // is empty.
        String historyRow = statusRow + "h" + CodeParser2.code + "h" + ndx0 + CodeParser2.suffix + ";";
        historyRow = historyRow + "x;";
        StatusFileWriter.writeStatus(LeaverRecordFields.statusFlag, clientMask, token, screenCode, requestType, historyRow);
        if (Constants.requestMode) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, LeaverRecordFields.recordKey, indexRow, Constants.leaverRecordIndexTarget);
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, LeaverRecordFields.recordKey, historyRow, Constants.leaverRecordTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, "h" + ndx0, indexRow);
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, historyRow);
        }
        return "pp05write";
    }
}
