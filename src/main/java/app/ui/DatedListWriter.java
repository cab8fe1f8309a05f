package app.ui;

public final class DatedListWriter {

    static String writeDatedList(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The holiday record as the screen (MainWindow11) leaves it in UnitLoader; only the first
        // field is converted as a date; the row ends with "x;".
        String statusRow = DateToDb.toDbDate(UnitLoader.fieldZero) + ";" + UnitLoader.fieldOne + ";" + UnitLoader.fieldTwo + ";" + UnitLoader.fieldThree + ";" + UnitLoader.fieldFour + ";" + UnitLoader.fieldFive + ";" + UnitLoader.fieldSix + ";" + UnitLoader.fieldSeven + ";" + UnitLoader.fieldEight + ";" + UnitLoader.fieldNine + ";" + UnitLoader.fieldTen + ";";
        statusRow = statusRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, DatedListFields.recordKey, statusRow, Constants.datedListTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
