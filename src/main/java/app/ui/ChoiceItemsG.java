package app.ui;

/**
 * Items of the ChoiceItemsG combo box of SettingsFrame4; a loaded code table fills them, and the
 * combo is empty until then.
 */
public final class ChoiceItemsG {

    static String[] table = {};
}
