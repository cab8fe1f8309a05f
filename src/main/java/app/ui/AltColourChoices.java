package app.ui;

/**
 * Items of the AltColourChoices combo boxes of ColourTableFrame; a loaded code table fills them,
 * and the combos are empty until then.
 */
public final class AltColourChoices {

    static String[] values = {};
}
