package app.ui;

/**
 * The key the exit prompt's page was loaded for (LoginFrame and MenuStateReset clear it); the
 * prompt, MainFrame18, reads its title and lines from AquiPageLoader.
 */
public final class PageLoader2 {

    static String loadedKey = "";

}
