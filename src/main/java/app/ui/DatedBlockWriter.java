package app.ui;

public final class DatedBlockWriter {

    static String writeDatedBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The record in the loader's order (MarinaData.parseResponse), from what the marina window
        // copies back on export (MainWindow13): the date, its three codes, then seven fields.
        String statusRow = DateToDb.toDbDate(FormData.value0) + ";" + FormData.firstChoice + ";" + FormData.secondChoice + ";" + FormData.thirdChoice + ";" + FormData.value1 + ";" + FormData.value2 + ";" + FormData.value3 + ";" + FormData.value4 + ";" + FormData.value5 + ";" + FormData.value6 + ";" + FormData.value7 + ";";
        statusRow = statusRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, MarinaData.pageLabelsC, statusRow, Constants.datedBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
