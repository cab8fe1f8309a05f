package app.ui;

public final class MultiDateBlockWriter {

    static String writeMultiDateBlock(String requestId, String clientMask, String token, String screenCode, String requestType) {
        // Date conversion applies to column1 and to columns 20 through 25; columns 2–19, 26 and 27
        // are written unchanged.
        String statusRow = DateToDb.toDbDate(MedicalSection.dataF) + ";" + MedicalSection.dataG + ";" + MedicalSection.dataH + ";" + MedicalSection.dataI + ";" + MedicalSection.dataJ + ";" + MedicalSection.dataK + ";" + MedicalSection.dataL + ";" + MedicalSection.dataM + ";" + MedicalSection.dataN + ";" + MedicalSection.dataO + ";" + MedicalSection.dataP + ";" + MedicalSection.dataQ + ";" + MedicalSection.dataR + ";" + MedicalSection.dataS + ";" + MedicalSection.dataT + ";" + MedicalSection.dataU + ";" + MedicalSection.dataV + ";" + MedicalSection.dataW + ";" + MedicalSection.dataX + ";" + DateToDb.toDbDate(MedicalSection.dataY) + ";" + DateToDb.toDbDate(MedicalSection.dataZ) + ";" + DateToDb.toDbDate(MedicalSection.dataA) + ";" + DateToDb.toDbDate(MedicalSection.dataB) + ";" + DateToDb.toDbDate(MedicalSection.dataC) + ";" + DateToDb.toDbDate(MedicalSection.dataD) + ";" + MedicalSection.dataE + ";" + MedicalSection.dataFinal + ";";
        // The "x;" terminator follows the 27th column.
        statusRow = statusRow + "x;";
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        if (AppLoader.featureFlagBt) {
            PayslipRequest.sendRequest(requestId, clientMask, screenCode, MedicalSection.columnNames, statusRow, Constants.multiDateBlockTarget);
        } else {
            ScreenInfoExporter.exportScreenInfo(clientMask, token, screenCode, requestType, statusRow);
        }
        return "pp05write";
    }
}
