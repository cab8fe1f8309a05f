package app.ui;

/**
 * The page title and text lines, read by MainFrame18, and the key they were loaded for
 * (LoginFrame and MenuStateReset clear it).
 */
public final class PageLoader2 {

    static String loadedKey = "";
    static String sourceTag = "";
    static String[] pageNames = new String[20];

}
