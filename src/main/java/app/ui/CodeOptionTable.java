package app.ui;

/**
 * Items of the CodeOptionTable combo boxes of EntryForm; a loaded code table fills them, and the
 * combos are empty until then.
 */
public final class CodeOptionTable {

    static String[] table = {};
}
