package app.ui;

/**
 * Items of the ColorChoices combo box of FormFrame3; a loaded code table fills them, and the
 * combo is empty until then.
 */
public final class ColorChoices {

    static String[] values = {};
}
