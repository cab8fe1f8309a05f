package app.ui;

public final class ListReportWriter {
    /**
     * Builds a ";"-separated list with the date and layout fields first, then one group of 22
     * fields per row, and ends it with "x;".
     */
    static String writeListReport(String company, String group, String period, String employee, String code) {
        String listData = DateToDb.toDbDate(ListRecord.layoutA) + ";" + ListRecord.layoutB + ";";
        // Rows stop at the first blank or "NA" header; rows with a known prefix are only counted.
        for (int i = 0; i < AppLoader.listRowCapacity && !BlankOrStarCheck.isBlankOrStarred(ListRecord.rowHeaders[i]) && !ListRecord.rowHeaders[i].equals("NA"); i++) {
            if (ThreeCharPrefixCheck.hasKnownPrefix(ListRecord.rowHeaders[i])) {
                // Skipped rows leave no trace in the output apart from this counter.
                AppLoader.skippedRowCount++;
            } else {
                listData = listData + ListRecord.rowHeaders[i] + ";" + ListRecord.cellText1[i] + ";" + ListRecord.cellText2[i] + ";" + ListRecord.cellText3[i] + ";" + ListRecord.cellText4[i] + ";" + ListRecord.cellText5[i] + ";"
                        + ListRecord.cellText6[i] + ";" + ListRecord.cellText7[i] + ";" + ListRecord.cellText8[i] + ";" + ListRecord.cellText9[i] + ";" + ListRecord.cellText10[i] + ";" + ListRecord.cellText11[i] + ";"
                        + ListRecord.cellText12[i] + ";" + ListRecord.cellText13[i] + ";" + ListRecord.cellText14[i] + ";" + ListRecord.cellText15[i] + ";" + ListRecord.cellText16[i] + ";" + ListRecord.cellText17[i]
                        + ";" + ListRecord.cellText18[i] + ";" + ListRecord.cellText19[i] + ";" + ListRecord.cellText20[i] + ";" + ListRecord.cellText21[i] + ";";
            }
        }
        // The "x;" terminator marks the end of the record, and both the status file and the export
        // receive the terminated text.
        String listDataTerminated = listData + "x;";
        StatusFileWriter.writeStatus(false, group, period, employee, code, listDataTerminated);
        if (AppLoader.useWebService) {
            // 22 matches the number of fields written per row: the header plus cellText1 through
            // cellText21.
            PayslipRequest.sendRequestWithLinkedFields(company, group, employee, ListRecord.extraShortcutKeys, listDataTerminated, AppLoader.listRequestTarget, 22, "date", "reason");
            return "pp05write";
        }
        ScreenInfoExporter.exportScreenInfo(group, period, employee, code, listDataTerminated);
        return "pp05write";
    }
}
