package app.ui;

public final class TwoDateBlockWriter {

    /**
     * The iden card's values (CardLoader, formatted by computeCardValues); columns 1 and 5 are
     * dates converted for the database; the other fifteen pass through, followed by "x;".
     */
    static String writeTwoDateBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String statusRow = DateToDb.toDbDate(CardLoader.valueZero) + ";" + CardLoader.valueOne + ";" + CardLoader.valueTwo + ";" + CardLoader.valueThree + ";" + DateToDb.toDbDate(CardLoader.valueFour) + ";" + CardLoader.valueFive + ";" + CardLoader.valueSix + ";" + CardLoader.valueSeven + ";" + CardLoader.valueEight + ";" + CardLoader.valueNine + ";" + CardLoader.valueTen + ";" + CardLoader.valueEleven + ";" + CardLoader.valueTwelve + ";" + CardLoader.valueThirteen + ";" + CardLoader.valueFourteen + ";" + CardLoader.valueFifteen + ";" + TwoDateBlockFields.column17 + ";";
        statusRow = statusRow + "x;";
        // The status row is written before any request or export happens.
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, TwoDateBlockFields.recordKey, statusRow, Constants.twoDateBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
