package app.ui;

/**
 * Items of the primary (SettingsFrame3) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class PrimaryOptions {

    static String[] items = {};

}
