package app.ui;

public final class TransactionHeaderWriter {

    /**
     * Writes the transaction header twice: an index row tagged "h<ndx0>" and a history row that
     * also carries the parsed code and suffix.
     */
    static String writeTransactionHeader(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The code is parsed before the empty-history default is applied, so an empty historyCode
        // is parsed as empty rather than as "t0".
        String locCode0 = CodeParser2.parseCode(TransactionHeaderFields.historyCode);
        if (TransactionHeaderFields.historyCode.length() == 0) {
            TransactionHeaderFields.historyCode = "t0";
        }
        // Columns 1, 3, 9 and 10 are dates converted with DateToDb; the remaining columns pass
        // through unchanged.
        String statusRow = DateToDb.toDbDate(TransactionHeaderFields.column1) + ";" + TransactionHeaderFields.column2 + ";" + DateToDb.toDbDate(TransactionHeaderFields.column3) + ";" + TransactionHeaderFields.column4 + ";" + TransactionHeaderFields.column5 + ";" + TransactionHeaderFields.column6 + ";" + TransactionHeaderFields.column7 + ";" + TransactionHeaderFields.column8 + ";" + DateToDb.toDbDate(TransactionHeaderFields.column9) + ";" + DateToDb.toDbDate(TransactionHeaderFields.column10) + ";" + TransactionHeaderFields.column11 + ";" + TransactionHeaderFields.column12 + ";" + TransactionHeaderFields.column13 + ";" + TransactionHeaderFields.column14 + ";" + TransactionHeaderFields.column15 + ";" + TransactionHeaderFields.column16 + ";" + TransactionHeaderFields.column17 + ";" + TransactionHeaderFields.column18 + ";" + TransactionHeaderFields.column19 + ";" + TransactionHeaderFields.column20 + ";" + TransactionHeaderFields.column21 + ";" + TransactionHeaderFields.column22 + ";" + TransactionHeaderFields.column23 + ";" + TransactionHeaderFields.column24 + ";" + TransactionHeaderFields.column25 + ";" + TransactionHeaderFields.column26 + ";" + TransactionHeaderFields.column27 + ";" + TransactionHeaderFields.column28 + ";" + TransactionHeaderFields.column29 + ";" + TransactionHeaderFields.column30 + ";" + TransactionHeaderFields.column31 + ";" + TransactionHeaderFields.column32 + ";" + TransactionHeaderFields.column33 + ";";
        int ndx0 = 0;
        // a repeated request keeps the current index
        if (RepeatChecker.isRepeatedRequest(Constants.hoursValue, Constants.SexValue, "empl")) {
            ndx0 = Constants.PayeValue;
        } else {
            // For a new request the index is one past the parsed code, e.g. a code of "4" gives 5;
            // a non-numeric code throws NumberFormatException.
            ndx0 = (Integer.parseInt(locCode0) + 1);
        }
        // copySettings and OccupationValue take the index before any reset, so they can differ
        // from PayeValue.
        Constants.copySettings = ndx0;
        Constants.OccupationValue = ndx0;
        // A history code of "h0" or the global reset flag forces the index and the shared code
        // back to zero.
        if ((TransactionHeaderFields.historyCode.equals("h0")) || (Constants.resetIndex)) {
            CodeParser2.code = "0";
            ndx0 = 0;
        }
        // Saved so that a repeated request reuses this index.
        Constants.PayeValue = ndx0;
        String indexRow = statusRow + "h" + ndx0 + ";";
        indexRow = indexRow + "x;";
        // For example, code "3", index 4 and suffix "a" give the field "h3h4a".
        String historyRow = statusRow + "h" + CodeParser2.code + "h" + ndx0 + CodeParser2.suffix + ";";
        historyRow = historyRow + "x;";
        // The status file receives the history row, and this record's statusFlag is passed rather
        // than false.
        StatusFileWriter.writeStatus(TransactionHeaderFields.statusFlag, clientMask, token, screenCode, requestType, historyRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, TransactionHeaderFields.recordKey, indexRow, Constants.transactionHeaderIndexTarget);
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, TransactionHeaderFields.recordKey, historyRow, Constants.transactionHeaderTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, "h" + ndx0, indexRow);
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, historyRow);
        }
        return "pp05write";
    }
}
