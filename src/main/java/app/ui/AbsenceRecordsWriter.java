package app.ui;

public final class AbsenceRecordsWriter {

    /**
     * Writes a leading date and one value, then up to absenceRecordLimit groups of eight columns.
     */
    static String writeAbsenceRecords(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String statusRow2 = DateToDb.toDbDate(AbsenceRecordsFields.column1) + ";" + AbsenceRecordsFields.column2 + ";";
        // The scan stops at the first blank, starred or "NA" entry in column3.
        for (int i = 0; (i < Constants.absenceRecordLimit) && (!BlankOrStarCheck.isBlankOrStarred(AbsenceRecordsFields.column3[i])) && (!AbsenceRecordsFields.column3[i].equals("NA")); i++) {
            if (!ThreeCharPrefixCheck.hasKnownPrefix(AbsenceRecordsFields.column3[i])) {
                statusRow2 = statusRow2 + AbsenceRecordsFields.column3[i] + ";" + AbsenceRecordsFields.column4[i] + ";" + AbsenceRecordsFields.column5[i] + ";" + AbsenceRecordsFields.column6[i] + ";" + AbsenceRecordsFields.column7[i] + ";" + AbsenceRecordsFields.column8[i] + ";" + AbsenceRecordsFields.column9[i] + ";" + AbsenceRecordsFields.column10[i] + ";";
            } else {
                Constants.ContextNameValue++;
            }
        }
        String statusRow = statusRow2 + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (Constants.requestMode) {
            // The 8 matches the eight columns per absence entry.
            PayslipRequest.sendRequestWithLinkedFields(requestId, clientMask, screenCode, AbsenceRecordsFields.recordKey, statusRow, Constants.absenceRecordsTarget, 8, "date", "reason");
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
