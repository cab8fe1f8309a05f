/*
 * Maps a typed code to its value in AppSettings.menuCodes. Input longer than three characters is
 * looked up by its first four letters, and three- or two-letter input by the whole string; a miss
 * records error 998 and returns "zz".
 */
package app.ui;

/**
 * Looks up the display code for a typed code via the menu code table.
 */
public final class CodeLookup {

    static String lookupCode(String inputCode) {
        String a = " ";
        String lookupKey = " ";
        inputCode = inputCode.toLowerCase();
        // Only the four-letter prefix is tried here: "Menus" looks up "menu", and a miss does not
        // fall back to shorter keys.
        if (inputCode.length() > 3) {
            lookupKey = inputCode.substring(0, 4);
            a = (String) AppSettings.menuCodes.get(lookupKey);
        }
        if (!(inputCode.length() > 3) || !(a != null)) {
            if (inputCode.length() == 3) {
                String key3 = inputCode.substring(0, 3);
                a = (String) AppSettings.menuCodes.get(key3);
            }
            if (!(inputCode.length() == 3) || !(a != null)) {
                if (inputCode.length() == 2) {
                    String key2 = inputCode.substring(0, 2);
                    a = (String) AppSettings.menuCodes.get(key2);
                }
                if (!(inputCode.length() == 2) || !(a != null)) {
                    ErrorRecorder.recordError(AppSettings.errorLog, 998);
                    return "zz";
                } else {
                    return a;
                }
            } else {
                return a;
            }
        } else if (a.substring(0, 1).equals("*")) {
            a = lookupKey;
        }
        return a;
    }
}
