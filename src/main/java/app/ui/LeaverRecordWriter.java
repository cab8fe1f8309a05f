package app.ui;

public final class LeaverRecordWriter {

    /**
     * Same index and history scheme as the transaction header, keyed "leav", with date columns 1,
     * 3 and 4.
     */
    static String writeLeaverRecord(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The code is parsed before the "t0" default is applied.
        String locCode0 = CodeParser2.parseCode(LeaveParser.leaveInput15);
        if (LeaveParser.leaveInput15.length() == 0) {
            LeaveParser.leaveInput15 = "t0";
        }
        String statusRow = DateToDb.toDbDate(LeaveParser.leaveInput0) + ";" + LeaveParser.leaveInput1 + ";" + DateToDb.toDbDate(LeaveParser.leaveInput2) + ";" + DateToDb.toDbDate(LeaveParser.leaveInput3) + ";" + LeaveParser.leaveInput4 + ";" + LeaveParser.leaveInput5 + ";" + LeaveParser.leaveInput6 + ";" + LeaveParser.leaveInput7 + ";" + LeaveParser.leaveInput8 + ";" + LeaveParser.leaveInput9 + ";" + LeaveParser.leaveInput10 + ";" + LeaveParser.leaveInput11 + ";" + LeaveParser.leaveInput12 + ";" + LeaveParser.leaveInput13 + ";" + LeaveParser.leaveInput14 + ";";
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
        if ((LeaveParser.leaveInput15.equals("h0")) || (Constants.resetIndex)) {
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
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, LeaveParser.leaveTexts, indexRow, Constants.leaverRecordIndexTarget);
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, LeaveParser.leaveTexts, historyRow, Constants.leaverRecordTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, "h" + ndx0, indexRow);
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, historyRow);
        }
        return "pp05write";
    }
}
