package app.ui;

/**
 * Items of the ColourChoices combo boxes of ColourTableFrame; a loaded code table fills them,
 * and the combos are empty until then.
 */
public final class ColourChoices {

    static String[] values = {};
}
