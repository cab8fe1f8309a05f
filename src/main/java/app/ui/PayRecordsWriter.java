package app.ui;

public final class PayRecordsWriter {

    /**
     * Writes pay records as a header plus groups of 18 columns, in an index row and a history row.
     */
    static String writePayRecords(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String locCode0 = CodeParser2.parseCode(PaymentResponse.firstStatus);
        String statusRow2 = "";
        int i;
        // Because of the i == 0 clause the first entry is always considered even when blank or
        // "NA"; later entries stop the scan at the first blank, starred or "NA" key.
        for (i = 0; (i < PaymentResponse.rowTitle.length) && (((!BlankOrStarCheck.isBlankOrStarred(PaymentResponse.rowTitle[i])) && (!PaymentResponse.rowTitle[i].equals("NA"))) || (i == 0)); i++) {
            if (!ThreeCharPrefixCheck.hasKnownPrefix(PaymentResponse.rowWarning[i])) {
                statusRow2 = statusRow2 + PaymentResponse.rowTitle[i] + ";" + PaymentResponse.rowCaption[i] + ";" + PaymentResponse.rowSubtitle[i] + ";" + PaymentResponse.rowWarning[i] + ";" + PaymentResponse.rowHeadA[i] + ";" + PaymentResponse.rowHeadB[i] + ";" + PaymentResponse.rowHeadC[i] + ";" + PaymentResponse.rowBodyA[i] + ";" + PaymentResponse.rowBodyB[i] + ";" + PaymentResponse.rowBodyC[i] + ";" + PaymentResponse.rowBodyD[i] + ";" + PaymentResponse.rowBodyE[i] + ";" + PaymentResponse.rowBodyF[i] + ";" + PaymentResponse.rowBodyG[i] + ";" + PaymentResponse.rowBodyH[i] + ";" + PaymentResponse.rowBodyI[i] + ";" + PaymentResponse.rowFootA[i] + ";" + PaymentResponse.rowFootB[i] + ";";
            } else {
                Constants.ContextNameValue++;
            }
        }
        int ndx0 = 0;
        // a repeated request keeps the current index
        if (RepeatChecker.isRepeatedRequest(Constants.hoursValue, Constants.SexValue, "epay")) {
            ndx0 = Constants.PayeValue;
        } else {
            // The index is one past the parsed code unless the request is a repeat; a non-numeric
            // code throws.
            ndx0 = (Integer.parseInt(locCode0) + 1);
        }
        Constants.copySettings = ndx0;
        Constants.OccupationValue = ndx0;
        // "h0" or the global reset forces index 0 and the shared code "0".
        if ((PaymentResponse.firstStatus.equals("h0")) || (Constants.resetIndex)) {
            CodeParser2.code = "0";
            ndx0 = 0;
        }
        Constants.PayeValue = ndx0;
        String statusRow = "h" + ndx0 + ";" + PaymentResponse.secondStatus + ";" + statusRow2;
        statusRow = statusRow + "x;";
        String historyRow = "h" + CodeParser2.code + "h" + ndx0 + CodeParser2.suffix + ";" + PaymentResponse.secondStatus + ";" + statusRow2;
        historyRow = historyRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, historyRow);
        if (AppLoader.featureFlagBt) {
            // The 18 matches the number of columns per pay row.
            PayslipRequest.sendRequestSplitFields(requestId, clientMask, screenCode, PayRecordsFields.recordKey, statusRow, Constants.payRecordsIndexTarget, 18, "systemnumberofdatedrecords", "systemspare");
            PayslipRequest.sendRequestSplitFields(requestId, clientMask, screenCode, PayRecordsFields.recordKey, historyRow, Constants.payRecordsTarget, 18, "systemnumberofdatedrecords", "systemspare");
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, "h" + ndx0, statusRow);
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, historyRow);
        }
        return "pp05write";
    }
}
