package app.ui;

/**
 * Items of the ConstantsTable2 combo boxes of FormFrame; a loaded code table fills them, and the
 * combos are empty until then.
 */
public final class ConstantsTable2 {

    static String[] table = {};
}
