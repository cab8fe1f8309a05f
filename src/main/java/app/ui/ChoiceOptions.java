package app.ui;

/**
 * Items of the ChoiceOptions combo boxes of ConfigFrame5, MainWindow13 and RecordFormFrame; a
 * loaded code table fills them, and the combos are empty until then.
 */
public final class ChoiceOptions {

    static String[] items = {};
}
