package app.ui;

/**
 * Input of profile screen six; MenuStateReset clears it when the menu changes.
 */
public final class ProfileLoaderSix {

    static String currentInput = "";

}
