package app.ui;

/**
 * Items of the Choices combo boxes of MainWindow16, MainWindow17 and SearchFrame; a loaded code
 * table fills them, and the combos are empty until then.
 */
public final class Choices {

    static String[] table = {};
}
