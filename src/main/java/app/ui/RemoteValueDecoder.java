package app.ui;

// =========================================================
// PURPOSE: Reads an encrypted value and decrypts it
// =========================================================
final class RemoteValueDecoder {
    static String decodeRemoteValue(String encodedData) {
        // param: encodedData - name of the entry to read
        String result = "";
        String remoteKey = "KEY_PLACEHOLDER";
        String szKey = encodedData;
        if ((szKey = FileTextReader.readFileRaw(AppConfig.baseDirPbin, szKey)).equals("ZZ")) {
            return "ZZ";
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
