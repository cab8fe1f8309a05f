/*
 * Loads the "fs1" string, splits it on ";", records field 1 in AppLoader.valueMap under "fs1", and
 * copies each later key/value pair into the shared settings table while listing the keys in order
 * in StringTableFo.values.
 */
package app.ui;

import java.util.Hashtable;

public final class SettingsLoader2 {

    private static Hashtable settings = AppState.settingsMap;

    static int entryCount;

    public static void loadSettings() {
        String resultStr = CtbFileLoader.loadCtbFile("fs1", "x");
        if (resultStr.equals("ZZ")) {
            FatalExitDialog.exitWithMessage(AppConfig.sharedFlagB, "secondmain");
        }

        // Split by ";" into key-value pairs, populate settings hashtable
        String[] parts = resultStr.split(";");
        // The first six fields are not pairs, so 10 fields give 10 / 2 - 3 = 2 entries, read from
        // indices 6–7 and 8–9; 4 fields give -1, so entryCount becomes 0 and nothing is stored.
        entryCount = (parts.length / 2) - 3;
        if (entryCount < 0) {
            entryCount = 0;
            return;
        }

        // key-value pairs start at index 6
        Hashtable settingsTable = settings;
        String[] outList = StringTableFo.values;
        String country = "fs1";
        String[] inputField = parts;
        int length = inputField.length;
        int j = 0;
        if (length == 0) {
            return;
        }
        // Incremented before use, so "fs1" goes into the next free keyOrder slot.
        AppLoader.keyIndexPos++;
        AppLoader.valueMap.put(country, inputField[1]);
        AppLoader.keyOrder[AppLoader.keyIndexPos] = country;
        int i = 6;
        for (; i < length; i = i + 2) {
            settingsTable.put(inputField[i], inputField[i + 1]);
            outList[j] = inputField[i];
            j++;
        }
    }
}
