package app.ui;

public final class FlaggedBlockWriter {

    static String writeFlaggedBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The twelfth position is always the literal 11, so column12 is never written.
        String statusRow = DateToDb.toDbDate(FlaggedBlockFields.column1) + ";" + FlaggedBlockFields.column2 + ";" + FlaggedBlockFields.column3 + ";" + FlaggedBlockFields.column4 + ";" + FlaggedBlockFields.column5 + ";" + FlaggedBlockFields.column6 + ";" + FlaggedBlockFields.column7 + ";" + FlaggedBlockFields.column8 + ";" + FlaggedBlockFields.column9 + ";" + FlaggedBlockFields.column10 + ";" + FlaggedBlockFields.column11 + ";" + 11 + ";" + FlaggedBlockFields.column13 + ";" + FlaggedBlockFields.column14 + ";" + FlaggedBlockFields.column15 + ";" + FlaggedBlockFields.column16 + ";" + FlaggedBlockFields.column17 + ";" + FlaggedBlockFields.column18 + ";" + FlaggedBlockFields.column19 + ";";
        statusRow = statusRow + "x;";
        // This record's own statusFlag is passed to the status file write.
        StatusFileWriter.writeStatus(FlaggedBlockFields.statusFlag, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, FlaggedBlockFields.recordKey, statusRow, Constants.flaggedBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
