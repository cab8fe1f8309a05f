/*
 * Loads the settings codes from the first line of the license file in AppConfig.pbinDir. The first
 * six characters give the country, region, variant and level codes. The text from index 7 on is
 * decrypted and must end with "257AGK", otherwise the exit dialog is shown. Without the file,
 * every code but countryCode becomes empty.
 */
package app.ui;

// =========================================================
// PURPOSE: Reads the local settings file and splits it into its code fields
// =========================================================
final class SettingsLoader {
    /**
     * Keeps "gbr" when the license file is absent.
     */
    static String countryCode = "gbr";
    static String regionCode;
    static String variantCode;
    static String levelCode;
    static String tailCode = "???";

    static void loadSettings() {
        if (!FolderFileCheck.exists(AppConfig.pbinDir + "/", AppConfig.licenseFileName)) {
            regionCode = "";
            variantCode = "";
            levelCode = "";
            tailCode = "";
            return;
        }
        String encoded = FirstLineReader.readFirstLine(AppConfig.pbinDir + "/", AppConfig.licenseFileName);
        // Fixed positions: characters 0 to 2 hold the country, 3 the region, 4 the variant and 5
        // the level; index 6 is skipped.
        countryCode = encoded.substring(0, 3);
        regionCode = encoded.substring(3, 4);
        variantCode = encoded.substring(4, 5);
        levelCode = encoded.substring(5, 6);
        String decoded = "";
        String encryptedPart = encoded.substring(7);
        try {
            decoded = new PasswordCipher("KEY_PLACEHOLDER").decrypt(encryptedPart);
            if (decoded == null) {
                HtmlExitDialog.showExit("pf");
            }
            // the decoded part must end with the expected marker
            if (!decoded.endsWith("257AGK")) {
                HtmlExitDialog.showExit("pf");
            }
        } catch (Exception err) {
            HtmlExitDialog.showExit("pf");
        }
        // Characters 19 to 21 of the decrypted text become tailCode.
        tailCode = decoded.substring(19, 22);
        // Only the region and variant codes are copied into AppLoader.
        AppLoader.regionSetting = regionCode;
        AppLoader.variantSetting = variantCode;
    }
}
