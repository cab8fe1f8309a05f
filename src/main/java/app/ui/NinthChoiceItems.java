package app.ui;

/**
 * Items of the ninth choice (MainFrame12) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class NinthChoiceItems {

    static String[] items = {};

}
