package app.ui;

public final class ExceptionFileWriter {

    /**
     * Writes exception rows to the status file and to a file named
     * token+screenCode+requestType+".txt".
     */
    static String writeExceptionFile(String requestId, String clientMask, String token, String screenCode, String requestType) {
        String statusRow = ExceptionFileFields.column1 + ";" + ExceptionFileFields.column2 + ";";
        int i = 0;
        // The scan stops at the first blank, starred or "NA" column5.
        for (; (i < Constants.exceptionRecordLimit) && (!BlankOrStarCheck.isBlankOrStarred(ExceptionFileFields.column5[i])) && (!ExceptionFileFields.column5[i].equals("NA")); i++) {
            // While errorFlagValue is set, rows whose column18 is "Y" or "N" are skipped and
            // counted.
            if ((Constants.errorFlagValue) && ((ExceptionFileFields.column18[i].equals("Y")) || (ExceptionFileFields.column18[i].equals("N")))) {
                Constants.ContextNameValue++;
            } else {
                statusRow = statusRow + ExceptionFileFields.column3[i] + ";" + ExceptionFileFields.column4[i] + ";" + ExceptionFileFields.column5[i] + ";" + ExceptionFileFields.column6[i] + ";" + ExceptionFileFields.column7[i] + ";" + ExceptionFileFields.column8[i] + ";" + ExceptionFileFields.column9[i] + ";" + ExceptionFileFields.column10[i] + ";" + ExceptionFileFields.column11[i] + ";" + ExceptionFileFields.column12[i] + ";" + ExceptionFileFields.column13[i] + ";" + ExceptionFileFields.column14[i] + ";" + ExceptionFileFields.column15[i] + ";" + ExceptionFileFields.column16[i] + ";" + ExceptionFileFields.column17[i] + ";" + ExceptionFileFields.column18[i] + ";" + ExceptionFileFields.column19[i] + ";";
            }
        }
        statusRow = Formatter.fixDoubleSemicolon(statusRow);
        StatusFileWriter.writeStatus(false, clientMask, token, screenCode, requestType, statusRow);
        String fileText = statusRow;
        String fileName = token + screenCode + requestType + ".txt";
        // The encoded write is independent of the branch below, so both an encoded file and an
        // upload or save can happen.
        if (Constants.exceptionEncodedMode) {
            FileOverwriter.writeEncodedFile(AppLoader.reqBinDir, fileName, fileText);
        }
        if (Constants.exceptionUploadMode) {
            FtpUploader3.uploadFtp(AppLoader.reqUrl, fileName, fileText);
        } else {
            DefaultSaver.save(AppLoader.relReq, fileName, fileText);
        }
        // The error flag is cleared after every write, so the skipping above applies to a single
        // file only.
        Constants.errorFlagValue = false;
        return "pp05write";
    }
}
