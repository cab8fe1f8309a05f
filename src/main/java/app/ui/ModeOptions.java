package app.ui;

/**
 * Items of the mode (ConfigFrame4) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class ModeOptions {

    static String[] values = {};

}
