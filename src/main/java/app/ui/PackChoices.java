package app.ui;

/**
 * Items of the pack (FormFrame3) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class PackChoices {

    static String[] values = {};

}
