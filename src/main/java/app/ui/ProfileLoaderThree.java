package app.ui;

/**
 * Input of profile screen three; MenuStateReset clears it when the menu changes.
 */
public final class ProfileLoaderThree {

    static String currentInput = "";

}
