package app.ui;

/**
 * Items of the ChoiceItemsB combo box of SettingsFrame4; a loaded code table fills them, and the
 * combo is empty until then.
 */
public final class ChoiceItemsB {

    static String[] table = {};
}
