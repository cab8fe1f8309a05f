package app.ui;

/**
 * Items of the ChoiceItemsF combo box of SettingsFrame4; a loaded code table fills them, and the
 * combo is empty until then.
 */
public final class ChoiceItemsF {

    static String[] table = {};
}
