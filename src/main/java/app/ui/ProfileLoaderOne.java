package app.ui;

/**
 * Input of profile screen one; MenuStateReset clears it when the menu changes.
 */
public final class ProfileLoaderOne {

    static String currentInput = "";

}
