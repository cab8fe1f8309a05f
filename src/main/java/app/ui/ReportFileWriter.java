package app.ui;

/**
 * Stores a value in one of the install folder's encoded one-line files (AppConfig.baseDirPbin +
 * name), in the form RemoteValueDecoder reads back: encrypted with the same cipher key.
 */
final class ReportFileWriter {

    static void saveEncodedReport(String name, String value) {
        String encrypted = new PasswordCipher("KEY_PLACEHOLDER").encrypt(value);
        if (encrypted == null) {
            return;
        }
        FileOverwriter.writeRawFile(AppConfig.baseDirPbin, name, encrypted);
    }
}
