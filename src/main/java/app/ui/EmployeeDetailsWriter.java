package app.ui;

public final class EmployeeDetailsWriter {

    /**
     * Builds one semicolon-separated row from the static employee fields, records it in the status
     * file, then either sends it as a request or exports it, depending on Constants.requestMode.
     */
    static String writeEmployeeDetails(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Only the first column goes through DateToDb; the other 21 are written as they stand,
        // each followed by ";".
        String statusRow = DateToDb.toDbDate(EmployeeDetailsFields.column1) + ";" + EmployeeDetailsFields.column2 + ";" + EmployeeDetailsFields.column3 + ";" + EmployeeDetailsFields.column4 + ";" + EmployeeDetailsFields.column5 + ";" + EmployeeDetailsFields.column6 + ";" + EmployeeDetailsFields.column7 + ";" + EmployeeDetailsFields.column8 + ";" + EmployeeDetailsFields.column9 + ";" + EmployeeDetailsFields.column10 + ";" + EmployeeDetailsFields.column11 + ";" + EmployeeDetailsFields.column12 + ";" + EmployeeDetailsFields.column13 + ";" + EmployeeDetailsFields.column14 + ";" + EmployeeDetailsFields.column15 + ";" + EmployeeDetailsFields.column16 + ";" + EmployeeDetailsFields.column17 + ";" + EmployeeDetailsFields.column18 + ";" + EmployeeDetailsFields.column19 + ";" + EmployeeDetailsFields.column20 + ";" + EmployeeDetailsFields.column21 + ";" + EmployeeDetailsFields.column22 + ";";
        // Every row sent on from this writer ends with the "x;" terminator field.
        statusRow = statusRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (Constants.requestMode) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, EmployeeDetailsFields.recordKey, statusRow, Constants.employeeDetailsTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
