package app.ui;

public final class TransactionHeaderWriter {

    /**
     * Writes the transaction header twice: an index row tagged "h<ndx0>" and a history row that
     * also carries the parsed code and suffix.
     */
    static String writeTransactionHeader(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The code is parsed before the empty-history default is applied, so an empty history code
        // is parsed as empty rather than as "t0".
        String locCode0 = CodeParser2.parseCode(EmploymentSection.valueMa);
        if (EmploymentSection.valueMa.length() == 0) {
            EmploymentSection.valueMa = "t0";
        }
        // The employment window's fields (MainWindow9) in record order: the start date converted
        // with DateToDb, the others as the loader reads them (field 8 the salary, 9 its pay code);
        // field 33, which the window carries unshown, is the history code.
        String statusRow = DateToDb.toDbDate(EmploymentSection.valueF) + ";" + EmploymentSection.valueG + ";" + EmploymentSection.valueH + ";" + EmploymentSection.valueI + ";" + EmploymentSection.valueJ + ";" + EmploymentSection.valueK + ";" + EmploymentSection.valueL + ";" + EmploymentSection.valueM + ";" + EmploymentSection.valueN + ";" + EmploymentSection.valueO + ";" + EmploymentSection.valueP + ";" + EmploymentSection.valueQ + ";" + EmploymentSection.valueR + ";" + EmploymentSection.valueS + ";" + EmploymentSection.valueT + ";" + EmploymentSection.valueU + ";" + EmploymentSection.valueV + ";" + EmploymentSection.valueW + ";" + EmploymentSection.valueX + ";" + EmploymentSection.valueY + ";" + EmploymentSection.valueZ + ";" + EmploymentSection.valueA + ";" + EmploymentSection.valueB + ";" + EmploymentSection.valueC + ";" + EmploymentSection.valueD + ";" + EmploymentSection.valueE + ";" + EmploymentSection.valueFa + ";" + EmploymentSection.valueGa + ";" + EmploymentSection.valueHa + ";" + EmploymentSection.valueIa + ";" + EmploymentSection.valueJa + ";" + EmploymentSection.valueKa + ";" + EmploymentSection.valueLa + ";";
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
        if ((EmploymentSection.valueMa.equals("h0")) || (Constants.resetIndex)) {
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
