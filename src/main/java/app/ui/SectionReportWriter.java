/*
 * Turns DocParser's rows into one semicolon-separated record that starts with the converted
 * fieldsOne date and fieldsTwo and ends with "x;". It writes the record to the status file, then
 * sends it as a request or exports it as screen info.
 */
package app.ui;

public final class SectionReportWriter {
    static String writeSectionReport(String company, String group, String period, String employee, String code) {
        String listData = DateToDb.toDbDate(DocParser.fieldsOne) + ";" + DocParser.fieldsTwo + ";";
        // Stops at the first blank or starred jpegA entry, or at AppLoader.sectionRowCapacity;
        // rows with a known prefix only increase skippedRowCount. Each kept row adds 8 fields,
        // jpegA to jpegH, and 8 is the count passed to the request below.
        for (int i = 0; i < AppLoader.sectionRowCapacity && !BlankOrStarCheck.isBlankOrStarred(DocParser.jpegA[i]); i++) {
            if (ThreeCharPrefixCheck.hasKnownPrefix(DocParser.jpegA[i])) {
                AppLoader.skippedRowCount++;
            } else {
                listData = listData + DocParser.jpegA[i] + ";" + DocParser.jpegB[i] + ";" + DocParser.jpegC[i] + ";" + DocParser.jpegD[i] + ";" + DocParser.jpegE[i] + ";" + DocParser.jpegF[i] + ";"
                        + DocParser.jpegG[i] + ";" + DocParser.jpegH[i] + ";";
            }
        }
        String listDataTerminated = listData + "x;";
        StatusFileWriter.writeStatus(false, group, period, employee, code, listDataTerminated);
        if (AppLoader.useWebService) {
            PayslipRequest.sendRequestWithLinkedFields(company, group, employee, DocParser.slotGamma, listDataTerminated, AppLoader.sectionRequestTarget, 8, "date", "reason");
            return "pp05write";
        }
        ScreenInfoExporter.exportScreenInfo(group, period, employee, code, listDataTerminated);
        return "pp05write";
    }
}
