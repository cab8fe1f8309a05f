package app.ui;

/**
 * Marks the personal message as read: writes the status into the personal message file
 * "y" + key + "m.txt" of the mq folder that YRecordLoader reads, locally (encoded) or through the
 * server's save page, as that reader's flag chooses. "N" reads back as no message.
 */
final class MailStatusWriter {

    static void writeMailStatus(String key, String status) {
        String fileName = "y" + key + "m" + ".txt";
        if (AppLoader.featureFlagCk) {
            FileOverwriter.writeEncodedFile(AppLoader.mqBinDir, fileName, status);
        } else {
            DefaultSaver.save(AppLoader.relMq, fileName, status);
        }
    }
}
