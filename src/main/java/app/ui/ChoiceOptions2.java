package app.ui;

/**
 * Items of the ChoiceOptions2 combo boxes of ColourTableFrame and MailtoFrame; a loaded code
 * table fills them, and the combos are empty until then.
 */
public final class ChoiceOptions2 {

    static String[] items = {};
}
