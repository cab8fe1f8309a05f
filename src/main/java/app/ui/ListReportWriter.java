/*
 * Turns the list rows held in PageState into one semicolon-separated record, writes it to the
 * status file, and then either sends it as a request or exports it as screen info. The record
 * starts with the converted layoutA date and typeKey, adds 22 fields for each kept row and ends
 * with "x;".
 */
package app.ui;

public final class ListReportWriter {
    static String writeListReport(String company, String group, String period, String employee, String code) {
        String listData = DateToDb.toDbDate(PageState.layoutA) + ";" + PageState.typeKey + ";";
        // Rows stop at the first blank or "NA" header; rows with a known prefix are only counted.
        for (int i = 0; i < AppLoader.listRowCapacity && !BlankOrStarCheck.isBlankOrStarred(PageState.rowHeaders[i]) && !PageState.rowHeaders[i].equals("NA"); i++) {
            if (ThreeCharPrefixCheck.hasKnownPrefix(PageState.rowHeaders[i])) {
                AppLoader.skippedRowCount++;
            } else {
                // Each kept row adds its header followed by cells 1 to 21, as in "H;c1;...;c21;".
                listData = listData + PageState.rowHeaders[i] + ";" + PageState.cellText1[i] + ";" + PageState.cellText2[i] + ";" + PageState.cellText3[i] + ";" + PageState.cellText4[i] + ";" + PageState.cellText5[i] + ";"
                        + PageState.cellText6[i] + ";" + PageState.cellText7[i] + ";" + PageState.cellText8[i] + ";" + PageState.cellText9[i] + ";" + PageState.cellText10[i] + ";" + PageState.cellText11[i] + ";"
                        + PageState.cellText12[i] + ";" + PageState.cellText13[i] + ";" + PageState.cellText14[i] + ";" + PageState.cellText15[i] + ";" + PageState.cellText16[i] + ";" + PageState.cellText17[i]
                        + ";" + PageState.cellText18[i] + ";" + PageState.cellText19[i] + ";" + PageState.cellText20[i] + ";" + PageState.cellText21[i] + ";";
            }
        }
        String listDataTerminated = listData + "x;";
        StatusFileWriter.writeStatus(false, group, period, employee, code, listDataTerminated);
        if (AppLoader.featureFlagBt) {
            // 22 is the number of fields each row adds above. Here the choice to send depends on
            // featureFlagBt, not on useWebService.
            PayslipRequest.sendRequestWithLinkedFields(company, group, employee, PageState.extraShortcutKeys, listDataTerminated, AppLoader.listRequestTarget, 22, "date", "reason");
            return "pp05write";
        }
        ScreenInfoExporter.exportScreenInfo(group, period, employee, code, listDataTerminated);
        return "pp05write";
    }
}
