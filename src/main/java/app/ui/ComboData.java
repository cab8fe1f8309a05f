package app.ui;

/**
 * Items of the ComboData combo boxes of ToolBarBuilder; a loaded code table fills them, and the
 * combos are empty until then.
 */
public final class ComboData {

    static String[] items = {};
}
