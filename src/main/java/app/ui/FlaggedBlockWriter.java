package app.ui;

public final class FlaggedBlockWriter {

    static String writeFlaggedBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // The window's fields (EntryFrame), in record order.
        String statusRow = DateToDb.toDbDate(FieldsCt.itemCode) + ";" + FieldsCt.itemTitle + ";" + FieldsCt.itemGroup + ";" + FieldsCt.itemUnit + ";" + FieldsCt.itemPrice + ";" + FieldsCt.itemRate + ";" + FieldsCt.itemStock + ";" + FieldsCt.itemWeight + ";" + FieldsCt.itemSize + ";" + FieldsCt.itemColor + ";" + FieldsCt.itemLabel + ";" + FieldsCt.itemBrand + ";" + FieldsCt.itemNote + ";" + FieldsCt.itemOrigin + ";" + FieldsCt.itemTag + ";" + FieldsCt.itemSource + ";" + FieldsCt.itemRef + ";" + FieldsCt.itemDate + ";" + FieldsCt.itemLocale + ";";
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
