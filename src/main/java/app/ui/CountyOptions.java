package app.ui;

/**
 * Items of the CountyOptions combo box of ColourTableFrame; a loaded code table fills them, and
 * the combo is empty until then.
 */
public final class CountyOptions {

    static String[] table = {};
}
