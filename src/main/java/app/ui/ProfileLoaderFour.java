package app.ui;

/**
 * Input of profile screen four; MenuStateReset clears it when the menu changes.
 */
public final class ProfileLoaderFour {

    static String currentInput = "";

}
