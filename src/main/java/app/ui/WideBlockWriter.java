package app.ui;

public final class WideBlockWriter {

    static String writeWideBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Only column1 is a date; all 25 columns are followed by "x;".
        String statusRow = DateToDb.toDbDate(MiscSection.editedRow0) + ";" + MiscSection.editedRow1 + ";" + MiscSection.editedRow2 + ";" + MiscSection.editedRow3 + ";" + MiscSection.editedRow4 + ";" + MiscSection.editedRow5 + ";" + MiscSection.editedRow6 + ";" + MiscSection.editedRow7 + ";" + MiscSection.editedRow8 + ";" + MiscSection.editedRow9 + ";" + MiscSection.editedRow10 + ";" + MiscSection.editedRow11 + ";" + MiscSection.editedRow12 + ";" + MiscSection.editedRow13 + ";" + MiscSection.editedRow14 + ";" + MiscSection.editedRow15 + ";" + MiscSection.editedRow16 + ";" + MiscSection.editedRow17 + ";" + MiscSection.editedRow18 + ";" + MiscSection.editedRow19 + ";" + MiscSection.editedRow20 + ";" + MiscSection.editedRow21 + ";" + MiscSection.editedRow22 + ";" + MiscSection.editedRow23 + ";" + MiscSection.editedRow24 + ";";
        statusRow = statusRow + "x;";
        // The status file gets the row in both modes.
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, WideBlockFields.recordKey, statusRow, Constants.wideBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
