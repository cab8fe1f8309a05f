package app.ui;

public final class NiNumberRecordWriter {

    /**
     * Same index and history scheme as the leaver record, keyed "nino".
     */
    static String writeNiNumberRecord(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The code is parsed before the "t0" default replaces an empty history code.
        String locCode0 = CodeParser2.parseCode(NiNumberRecordFields.historyCode);
        if (NiNumberRecordFields.historyCode.length() == 0) {
            NiNumberRecordFields.historyCode = "t0";
        }
        String statusRow = DateToDb.toDbDate(NiNumberRecordFields.column1) + ";" + NiNumberRecordFields.column2 + ";" + NiNumberRecordFields.column3 + ";" + NiNumberRecordFields.column4 + ";" + NiNumberRecordFields.column5 + ";" + NiNumberRecordFields.column6 + ";" + NiNumberRecordFields.column7 + ";" + NiNumberRecordFields.column8 + ";" + NiNumberRecordFields.column9 + ";" + NiNumberRecordFields.column10 + ";" + NiNumberRecordFields.column11 + ";" + NiNumberRecordFields.column12 + ";" + NiNumberRecordFields.column13 + ";" + NiNumberRecordFields.column14 + ";" + NiNumberRecordFields.column15 + ";" + NiNumberRecordFields.column16 + ";" + NiNumberRecordFields.column17 + ";" + NiNumberRecordFields.column18 + ";" + NiNumberRecordFields.column19 + ";";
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
        if ((NiNumberRecordFields.historyCode.equals("h0")) || (Constants.resetIndex)) {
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
        if (Constants.requestMode) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, NiNumberRecordFields.recordKey, indexRow, Constants.niNumberRecordIndexTarget);
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, NiNumberRecordFields.recordKey, historyRow, Constants.niNumberRecordTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, "h" + ndx0, indexRow);
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, historyRow);
        }
        return "pp05write";
    }
}
