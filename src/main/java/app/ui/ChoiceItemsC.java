package app.ui;

/**
 * Items of the ChoiceItemsC combo box of SettingsFrame4; a loaded code table fills them, and the
 * combo is empty until then.
 */
public final class ChoiceItemsC {

    static String[] table = {};
}
