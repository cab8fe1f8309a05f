package app.ui;

public final class DatedRecordsWriter {

    /**
     * Writes the dated-record table as a header plus repeated groups of 20 columns, in an index
     * form and a history form.
     */
    static String writeDatedRecords(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String locCode0 = CodeParser2.parseCode(DatedRecordsFields.historyCode);
        String statusRow2 = "";
        int i;
        // The scan stops at the first blank, starred or "NA" key or at arrayLimit, so entries
        // after a gap are never written.
        for (i = 0; (i < Constants.arrayLimit) && (!BlankOrStarCheck.isBlankOrStarred(DatedRecordsFields.column1[i])) && (!DatedRecordsFields.column1[i].equals("NA")); i++) {
            // A row whose column4 has a known prefix is left out of the output and counted in
            // ContextNameValue.
            if (!ThreeCharPrefixCheck.hasKnownPrefix(DatedRecordsFields.column4[i])) {
                statusRow2 = statusRow2 + DatedRecordsFields.column1[i] + ";" + DatedRecordsFields.column2[i] + ";" + DatedRecordsFields.column3[i] + ";" + DatedRecordsFields.column4[i] + ";" + DatedRecordsFields.column5[i] + ";" + DatedRecordsFields.column6[i] + ";" + DatedRecordsFields.column7[i] + ";" + DatedRecordsFields.column8[i] + ";" + DatedRecordsFields.column9[i] + ";" + DatedRecordsFields.column10[i] + ";" + DatedRecordsFields.column11[i] + ";" + DatedRecordsFields.column12[i] + ";" + DatedRecordsFields.column13[i] + ";" + DatedRecordsFields.column14[i] + ";" + DatedRecordsFields.column15[i] + ";" + DatedRecordsFields.column16[i] + ";" + DatedRecordsFields.column17[i] + ";" + DatedRecordsFields.column18[i] + ";" + DatedRecordsFields.column19[i] + ";" + DatedRecordsFields.column20[i] + ";";
            } else {
                Constants.ContextNameValue++;
            }
        }
        int ndx0 = 0;
        // a repeated request keeps the current index
        if (RepeatChecker.isRepeatedRequest(Constants.hoursValue, Constants.SexValue, "eord")) {
            ndx0 = Constants.PayeValue;
        } else {
            // A non-numeric parsed code throws NumberFormatException here.
            ndx0 = (Integer.parseInt(locCode0) + 1);
        }
        Constants.copySettings = ndx0;
        Constants.OccupationValue = ndx0;
        if ((DatedRecordsFields.historyCode.equals("h0")) || (Constants.resetIndex)) {
            CodeParser2.code = "0";
            ndx0 = 0;
        }
        Constants.PayeValue = ndx0;
        // The index row takes its header from PayRecordsFields, while the history row below uses
        // DatedRecordsFields.
        String statusRow = "h" + ndx0 + ";" + PayRecordsFields.headerValue + ";" + statusRow2;
        statusRow = statusRow + "x;";
        String historyRow = "h" + CodeParser2.code + "h" + ndx0 + CodeParser2.suffix + ";" + DatedRecordsFields.headerValue + ";" + statusRow2;
        historyRow = historyRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, historyRow);
        if (AppLoader.featureFlagBt) {
            // The 20 passed here matches the 20 columns per row built in the loop.
            PayslipRequest.sendRequestSplitFields(requestId, clientMask, screenCode, DatedRecordsFields.recordKey, statusRow, Constants.datedRecordsIndexTarget, 20, "systemnumberofdatedrecords", "systemspare");
            PayslipRequest.sendRequestSplitFields(requestId, clientMask, screenCode, DatedRecordsFields.recordKey, historyRow, Constants.datedRecordsTarget, 20, "systemnumberofdatedrecords", "systemspare");
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, "h" + ndx0, statusRow);
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, historyRow);
        }
        return "pp05write";
    }
}
