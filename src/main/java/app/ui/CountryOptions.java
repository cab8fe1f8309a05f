package app.ui;

/**
 * Items of the CountryOptions combo boxes of ColourTableFrame and RecordFormFrame; a loaded code
 * table fills them, and the combos are empty until then.
 */
public final class CountryOptions {

    static String[] table = {};
}
