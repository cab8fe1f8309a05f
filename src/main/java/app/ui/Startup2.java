/*
 * Sets window defaults in AppLoader and AppState from the screen size, loads language entries from
 * the "lan" file into adminKeyMap, then adds five entries to AppLoader.codeMap.
 */
package app.ui;

import java.awt.Toolkit;
import java.util.Hashtable;

public final class Startup2 {

    static Hashtable adminKeyMap = new Hashtable();
    static int languageCount;

    public static void initialize() {
        AppLoader.screenInitialized = true;
        AppLoader.screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Toolkit.getDefaultToolkit().getScreenResolution();
        AppLoader.screenWidth = AppState.screenWidth = AppLoader.screenSize.width;
        AppLoader.screenHeight = AppState.screenHeight = AppLoader.screenSize.height;
        AppLoader.windowWidth = AppLoader.screenWidth;
        // The window starts at the top-left corner, full screen width and 30 pixels shorter than
        // the screen; the usable size is 50 pixels smaller each way unless the width is 100 or
        // less.
        AppLoader.windowHeight = AppLoader.screenHeight - 30;
        AppLoader.windowX = 0;
        AppLoader.windowY = 0;
        if (AppLoader.screenWidth > 100) {
            AppLoader.usableWidth = AppLoader.screenWidth - 50;
            AppLoader.usableHeight = AppLoader.screenHeight - 50;
        } else {
            AppLoader.usableWidth = AppLoader.screenWidth;
            AppLoader.usableHeight = AppLoader.screenHeight;
        }
        String languageList;
        // "ZZ" means the language file could not be loaded, which leads to the fatal exit dialog.
        if ((languageList = CtbFileLoader.loadCtbFile("lan", "x")).equals("ZZ"))
            FatalExitDialog.exitWithMessage(AppConfig.firstRunFlag, "firstmain");
        String[] langParts;
        int length;
        // languageCount is half the field count minus three, so 10 fields give 2. Fewer than 6
        // fields give a negative count, which is set to 0, and the entries are not loaded.
        if ((languageCount = (length = (langParts = languageList.split(";")).length) / 2 - 3) < 0)
            languageCount = 0;
        else
            EntryLoader.loadEntries(length, langParts, adminKeyMap, LanguageDefaults.values, "lan");
        // Each mapped code becomes a string key through concatenation with an empty string.
        AppLoader.codeMap.put("" + AppLoader.mappedCode1, AppConfig.codeEntry1);
        AppLoader.codeMap.put("" + AppLoader.mappedCode2, AppConfig.codeEntry2);
        AppLoader.codeMap.put("" + AppLoader.mappedCode3, AppConfig.codeEntry3);
        AppLoader.codeMap.put("" + AppLoader.mappedCode4, AppConfig.codeEntry4);
        AppLoader.codeMap.put("" + AppLoader.mappedCode5, AppConfig.codeEntry5);
    }
}
