package app.ui;

/**
 * Items of the mode (SlotFormFrame) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class ModeTable {

    static String[] table = {};

}
