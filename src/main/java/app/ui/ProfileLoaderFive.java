package app.ui;

/**
 * Input of profile screen five; MenuStateReset clears it when the menu changes.
 */
public final class ProfileLoaderFive {

    static String currentInput = "";

}
