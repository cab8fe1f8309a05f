package app.ui;

/**
 * Items of the rate (MainFrame30) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class RateChoices {

    static String[] items = {};

}
