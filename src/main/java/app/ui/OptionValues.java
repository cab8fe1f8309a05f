package app.ui;

/**
 * Items of the row type (EditorFrame4) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class OptionValues {

    static String[] values = {};

}
