package app.ui;

/**
 * Items of the ChoiceItemsE combo box of SettingsFrame4; a loaded code table fills them, and the
 * combo is empty until then.
 */
public final class ChoiceItemsE {

    static String[] table = {};
}
