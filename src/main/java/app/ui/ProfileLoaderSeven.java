package app.ui;

/**
 * The file convert screen's title and item labels, read by FileConvertWindow, and the input they
 * were loaded for (MenuStateReset clears it).
 */
public final class ProfileLoaderSeven {

    static String currentInput = "";
    static String extraInfo = "";
    static String[] itemNames = new String[20];

}
