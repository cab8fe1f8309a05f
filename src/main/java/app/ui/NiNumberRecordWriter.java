package app.ui;

public final class NiNumberRecordWriter {

    /**
     * Same index and history scheme as the leaver record, keyed "nino".
     */
    static String writeNiNumberRecord(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The code is parsed before the "t0" default replaces an empty history code.
        String locCode0 = CodeParser2.parseCode(NinoForm.recordCode);
        if (NinoForm.recordCode.length() == 0) {
            NinoForm.recordCode = "t0";
        }
        String statusRow = DateToDb.toDbDate(NinoForm.recordDate) + ";" + NinoForm.column1 + ";" + NinoForm.column2 + ";" + NinoForm.column3 + ";" + NinoForm.column4 + ";" + NinoForm.column5 + ";" + NinoForm.column6 + ";" + NinoForm.column7 + ";" + NinoForm.column8 + ";" + NinoForm.column9 + ";" + NinoForm.column10 + ";" + NinoForm.column11 + ";" + NinoForm.column12 + ";" + NinoForm.column13 + ";" + NinoForm.column14 + ";" + NinoForm.column15 + ";" + NinoForm.column16 + ";" + NinoForm.column17 + ";" + NinoForm.column18 + ";";
        int ndx0 = 0;
        // a repeated request keeps the current index
        if (RepeatChecker.isRepeatedRequest(Constants.hoursValue, Constants.SexValue, "nino")) {
            ndx0 = Constants.PayeValue;
        } else {
            // One past the parsed code; a non-numeric code throws NumberFormatException.
            ndx0 = (Integer.parseInt(locCode0) + 1);
        }
        // These keep the index before any reset.
        Constants.copySettings = ndx0;
        Constants.OccupationValue = ndx0;
        // "h0" or the global reset restarts the index at 0.
        if ((NinoForm.recordCode.equals("h0")) || (Constants.resetIndex)) {
            CodeParser2.code = "0";
            ndx0 = 0;
        }
        Constants.PayeValue = ndx0;
        String indexRow = statusRow + "h" + ndx0 + ";";
        indexRow = indexRow + "x;";
        String historyRow = statusRow + "h" + CodeParser2.code + "h" + ndx0 + CodeParser2.suffix + ";";
        historyRow = historyRow + "x;";
        // The history row goes to the status file with this record's statusFlag.
        StatusFileWriter.writeStatus(NiNumberRecordFields.statusFlag, clientMask, token, screenCode, requestType, historyRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, NinoForm.pageNames, indexRow, Constants.niNumberRecordIndexTarget);
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, NinoForm.pageNames, historyRow, Constants.niNumberRecordTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, "h" + ndx0, indexRow);
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, historyRow);
        }
        return "pp05write";
    }
}
