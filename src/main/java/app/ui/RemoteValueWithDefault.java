package app.ui;

// =========================================================
// PURPOSE: Reads an encrypted value and decrypts it; returns a default if missing
// =========================================================
final class RemoteValueWithDefault {
    static String decodeRemoteValueOrDefault(String encodedData) {
        // param: encodedData - name of the entry to read
        String result = "";
        String remoteKey = "KEY_PLACEHOLDER";
        String szKey = encodedData;
        if ((szKey = FirstLineReader.readFirstLine(AppConfig.baseDirPbin, szKey)).equals("ZZ")) {
            return "fje1";
        }
        try {
            result = new PasswordCipher(remoteKey).decrypt(szKey);
            if (result == null) {
                HtmlExitDialog.showExit("sf");
            }
        } catch (Exception runt) {
        }
        return result;
    }
}
