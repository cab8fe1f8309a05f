package app.ui;

/**
 * Items of SettingsFrame2's choice combo.
 */
public final class ErrorMapper3 {

    static String[] tab = new String[100];
}
