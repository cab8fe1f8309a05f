package app.ui;

public final class DatedListWriter {

    static String writeDatedList(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The holiday record as its callers leave it in UnitLoader after computeStats (and, for an
        // absence, the days added): the remaining days the total worked out; only the first field
        // is converted as a date; the row ends with "x;".
        String statusRow = DateToDb.toDbDate(UnitLoader.strengthStat) + ";" + UnitLoader.agilityStat + ";" + UnitLoader.wisdomStat + ";" + UnitLoader.baseStatA + ";" + UnitLoader.baseStatB + ";" + UnitLoader.baseStatC + ";" + UnitLoader.totalStat + ";" + UnitLoader.bonusStatA + ";" + UnitLoader.bonusStatB + ";" + UnitLoader.bonusStatC + ";" + UnitLoader.finalStatA + ";";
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
