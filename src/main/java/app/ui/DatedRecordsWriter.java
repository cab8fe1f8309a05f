package app.ui;

public final class DatedRecordsWriter {

    /**
     * Writes the dated-record table as a header plus repeated groups of 20 columns, in an index
     * form and a history form.
     */
    static String writeDatedRecords(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String locCode0 = CodeParser2.parseCode(RecordLoader.headerText);
        String statusRow2 = "";
        int i;
        // The scan stops at the first blank, starred or "NA" key or after the last row the loader
        // holds, so entries after a gap are never written.
        for (i = 0; (i < RecordLoader.rowKey.length) && (!BlankOrStarCheck.isBlankOrStarred(RecordLoader.rowKey[i])) && (!RecordLoader.rowKey[i].equals("NA")); i++) {
            // A row whose column4 has a known prefix is left out of the output and counted in
            // ContextNameValue.
            if (!ThreeCharPrefixCheck.hasKnownPrefix(RecordLoader.rowFlag[i])) {
                statusRow2 = statusRow2 + RecordLoader.rowKey[i] + ";" + RecordLoader.rowTitle[i] + ";" + RecordLoader.rowSubtitle[i] + ";" + RecordLoader.rowFlag[i] + ";" + RecordLoader.rowCell4[i] + ";" + RecordLoader.rowCell5[i] + ";" + RecordLoader.rowCell6[i] + ";" + RecordLoader.rowCell7[i] + ";" + RecordLoader.rowCell8[i] + ";" + RecordLoader.rowCell9[i] + ";" + RecordLoader.rowCell10[i] + ";" + RecordLoader.rowCell11[i] + ";" + RecordLoader.rowCell12[i] + ";" + RecordLoader.rowCell13[i] + ";" + RecordLoader.rowCell14[i] + ";" + RecordLoader.rowCell15[i] + ";" + RecordLoader.rowCell16[i] + ";" + RecordLoader.rowCell17[i] + ";" + RecordLoader.rowCell18[i] + ";" + RecordLoader.rowCell19[i] + ";";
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
        if ((RecordLoader.headerText.equals("h0")) || (Constants.resetIndex)) {
            CodeParser2.code = "0";
            ndx0 = 0;
        }
        Constants.PayeValue = ndx0;
        // Both rows take the rows and header buildRows formatted from what MainWindow10 saved.
        String statusRow = "h" + ndx0 + ";" + RecordLoader.groupText + ";" + statusRow2;
        statusRow = statusRow + "x;";
        String historyRow = "h" + CodeParser2.code + "h" + ndx0 + CodeParser2.suffix + ";" + RecordLoader.groupText + ";" + statusRow2;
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
