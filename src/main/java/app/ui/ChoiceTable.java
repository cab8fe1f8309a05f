package app.ui;

/**
 * Items of the ChoiceTable combo boxes of HomeFrame, ListFrame and SlotFormFrame; a loaded code
 * table fills them, and the combos are empty until then.
 */
public final class ChoiceTable {

    static String[] table = {};
}
