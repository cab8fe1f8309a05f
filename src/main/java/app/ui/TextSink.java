package app.ui;

/**
 * Saves the FTP settings file wf.txt in the base folder, the one FtpSender and MainFrame26 read
 * through RemoteValueSafeDecoder: ten-field records (key, then the nine RecordParser fields),
 * encrypted on one line with the same cipher and key. The record of the current search key is
 * replaced by the values now in RecordParser; the other records are kept.
 */
final class TextSink {

    /** records: the file's decrypted text so far ("" or "ZZ" when there is none). */
    static void write(String records) {
        StringBuilder text = new StringBuilder();
        if (records != null && !records.equals("ZZ")) {
            String[] recs = records.split(";");
            for (int idx = 0; idx + 10 <= recs.length; idx += 10) {
                if (recs[idx].equals(AppLoader.searchKey)) {
                    continue;
                }
                for (int i = idx; i < idx + 10; i++) {
                    text.append(recs[i]).append(';');
                }
            }
        }
        text.append(AppLoader.searchKey).append(';').append(RecordParser.recordName).append(';')
                .append(RecordParser.recordCode).append(';').append(RecordParser.recordType).append(';')
                .append(RecordParser.recordDate).append(';').append(RecordParser.recordStatus).append(';')
                .append(RecordParser.recordOwner).append(';').append(RecordParser.recordRegion).append(';')
                .append(RecordParser.recordLabel).append(';').append(RecordParser.recordExtra).append(';');
        String encrypted = new PasswordCipher("KEY_PLACEHOLDER").encrypt(text.toString());
        if (encrypted == null) {
            return;
        }
        FileOverwriter.writeRawFile(AppConfig.baseDirPbin, "wf.txt", encrypted);
    }
}
