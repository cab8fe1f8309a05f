package app.ui;

public final class TextFileWriter {

    /**
     * Writes the text rows straight to a file named requestId+clientMask+token+screenCode+".txt",
     * not to the status file.
     */
    static String writeTextFile(String requestId, String clientMask, String token, String screenCode) {
        String statusRow = TextFileFields.column1 + ";" + TextFileFields.column2 + ";";
        // Both null checks pass when only one column is null, and length() is then called on it;
        // the scan stops once both columns are empty.
        for (int i = 0; (i < Constants.textRecordLimit) && ((TextFileFields.column3[i] != null) || (TextFileFields.column4[i] != null)) && ((TextFileFields.column3[i].length() != 0) || (TextFileFields.column4[i].length() != 0)); i++) {
            if (!ThreeCharPrefixCheck.hasKnownPrefix(TextFileFields.column3[i])) {
                statusRow = statusRow + TextFileFields.column3[i] + ";" + TextFileFields.column4[i] + ";" + TextFileFields.column5[i] + ";" + TextFileFields.column6[i] + ";" + TextFileFields.column7[i] + ";" + TextFileFields.column8[i] + ";" + TextFileFields.column9[i] + ";" + TextFileFields.column10[i] + ";" + TextFileFields.column11[i] + ";";
            } else {
                Constants.ContextNameValue++;
            }
        }
        // Any skipped prefixed row, counted here or earlier, sets the display label.
        if (Constants.ContextNameValue != 0) {
            DisplayLabelLookup.setDisplayLabel(Constants.index2);
        }
        statusRow = Formatter.fixDoubleSemicolon(statusRow);
        String fileName = requestId + clientMask + token + screenCode + ".txt";
        // Only one target is used: encoded file first, then upload, then the default save.
        if (Constants.encodedFileMode) {
            FileOverwriter.writeEncodedFile(AppLoader.pbinBinDir4, fileName, statusRow);
        } else if (Constants.uploadMode) {
            FtpUploader3.uploadFtp(AppLoader.pbinUrl4, fileName, statusRow);
        } else {
            DefaultSaver.save(AppLoader.relPbin4, fileName, statusRow);
        }
        return "pp05write";
    }
}
