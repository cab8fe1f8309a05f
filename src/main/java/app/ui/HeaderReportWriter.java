/*
 * Builds a semicolon-separated header record from RecordLoader3's resolved and formatted parts,
 * picks a sequence number, and writes two variants of it. One variant is tagged "h" plus the
 * sequence, and the other also carries CodeParser2.code and CodeParser2.suffix. The suffixed
 * variant goes to the status file, and both are then sent as requests when the web service is on,
 * or exported as screen info when it is off. The chosen sequence is kept in AppLoader so that a
 * later repeated request reuses it.
 */
package app.ui;

public final class HeaderReportWriter {
    static String writeHeaderReport(String company, String group, String period, String employee, String code) {
        // parseCode runs on resolved23 before the empty-to-"t0" default below is applied.
        String parsedCode = CodeParser2.parseCode(RecordLoader3.resolved23);
        if (RecordLoader3.resolved23.length() == 0) {
            RecordLoader3.resolved23 = "t0";
        }
        // Joins 23 fields, parts 0 to 22, each followed by ";"; only part 0 is first converted by
        // DateToDb.
        String headerData = DateToDb.toDbDate(RecordLoader3.formattedPart0) + ";" + RecordLoader3.formattedPart1 + ";" + RecordLoader3.resolved2 + ";" + RecordLoader3.formattedPart3 + ";" + RecordLoader3.formattedPart4 + ";" + RecordLoader3.formattedPart5 + ";" + RecordLoader3.formattedPart6 + ";"
                + RecordLoader3.resolved7 + ";" + RecordLoader3.formattedPart8 + ";" + RecordLoader3.formattedPart9 + ";" + RecordLoader3.resolved10 + ";" + RecordLoader3.formattedPart11 + ";" + RecordLoader3.formattedPart12 + ";" + RecordLoader3.formattedPart13 + ";" + RecordLoader3.formattedPart14 + ";"
                + RecordLoader3.formattedPart15 + ";" + RecordLoader3.formattedPart16 + ";" + RecordLoader3.formattedPart17 + ";" + RecordLoader3.formattedPart18 + ";" + RecordLoader3.formattedPart19 + ";" + RecordLoader3.formattedPart20 + ";" + RecordLoader3.formattedPart21 + ";" + RecordLoader3.formattedPart22 + ";";
        // A repeated request reuses the last sequence number instead of taking the next one.
        int sequence;
        if (RepeatChecker.isRepeatedRequest(AppLoader.clientCode, AppLoader.pensionKey, "pens")) {
            sequence = AppLoader.lastSequence;
        } else {
            // Integer.parseInt throws NumberFormatException when the parsed code is not a plain
            // integer; a parsed "4" gives sequence 5.
            sequence = Integer.parseInt(parsedCode) + 1;
        }
        // Both fields receive the sequence before the zeroing below, so with a parsed "4" they
        // hold 5 even when the record is written with 0.
        AppLoader.sequenceNumber = sequence;
        AppLoader.sequenceNumberAlt = sequence;
        // A resolved23 of "h0", or AppLoader.loaded being set, forces sequence 0 and
        // CodeParser2.code "0" for this record.
        if (RecordLoader3.resolved23.equals("h0") || AppLoader.loaded) {
            CodeParser2.code = "0";
            sequence = 0;
        }
        // lastSequence takes the value actually written, and a repeated request reuses it.
        AppLoader.lastSequence = sequence;
        String headerSection = headerData + "h" + sequence + ";";
        String headerSectionTerminated = headerSection + "x;";
        // With code "0", sequence 0 and suffix "s", this appends "h0h0s;" to the header data; both
        // variants then end with "x;".
        String suffixedSection = headerData + "h" + CodeParser2.code + "h" + sequence + CodeParser2.suffix + ";";
        String suffixedSectionTerminated = suffixedSection + "x;";
        StatusFileWriter.writeStatus(RecordLoader3.verifyOnLoad, group, period, employee, code, suffixedSectionTerminated);
        if (AppLoader.useWebService) {
            PayslipRequest.sendRequest(company, group, employee, RecordLoader3.slotLabelsC, headerSectionTerminated, AppLoader.headerRequestTarget);
            PayslipRequest.sendRequest(company, group, employee, RecordLoader3.slotLabelsC, suffixedSectionTerminated, AppLoader.suffixedRequestTarget);
            return "pp05write";
        }
        ScreenInfoExporter.exportScreenInfo(group, period, employee, "h" + sequence, headerSectionTerminated);
        ScreenInfoExporter.exportScreenInfo(group, period, employee, code, suffixedSectionTerminated);
        return "pp05write";
    }
}
