package app.ui;

public final class AbsenceRecordsWriter {

    /**
     * Writes the equipment record (screen 33) as EditorFrame3 left it in EquiRecords: a leading date and
     * one value, then up to equiItemCapacity groups of eight columns, in the layout EquiRecords reads.
     */
    static String writeAbsenceRecords(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String statusRow2 = DateToDb.toDbDate(EquiRecords.sessionCode) + ";" + EquiRecords.suffix + ";";
        // The scan stops at the first blank, starred or "NA" item code.
        for (int i = 0; (i < AppLoader.equiItemCapacity) && (!BlankOrStarCheck.isBlankOrStarred(EquiRecords.itemCodes[i])) && (!EquiRecords.itemCodes[i].equals("NA")); i++) {
            if (!ThreeCharPrefixCheck.hasKnownPrefix(EquiRecords.itemCodes[i])) {
                statusRow2 = statusRow2 + EquiRecords.itemCodes[i] + ";" + EquiRecords.itemNames[i] + ";" + EquiRecords.itemKinds[i] + ";" + EquiRecords.itemPrices[i] + ";" + EquiRecords.itemQuantities[i] + ";" + EquiRecords.itemUnits[i] + ";" + EquiRecords.itemTotals[i] + ";" + EquiRecords.itemNotes[i] + ";";
            } else {
                Constants.ContextNameValue++;
            }
        }
        String statusRow = statusRow2 + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            // The 8 matches the eight columns per row, sent under the definition's column keys.
            PayslipRequest.sendRequestWithLinkedFields(requestId, clientMask, screenCode, EquiRecords.colExtras, statusRow, Constants.absenceRecordsTarget, 8, "date", "reason");
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
