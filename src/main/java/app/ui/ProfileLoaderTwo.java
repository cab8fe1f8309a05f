package app.ui;

/**
 * Input of profile screen two; MenuStateReset clears it when the menu changes.
 */
public final class ProfileLoaderTwo {

    static String currentInput = "";

}
