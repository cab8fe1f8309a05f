package app.ui;

/**
 * Items of the period (main menu window) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class PeriodItems {

    static String[] values = {};

}
