package app.ui;

/**
 * Items of the CategoryOptions combo box of ApplicationFrame; a loaded code table fills them,
 * and the combo is empty until then.
 */
public final class CategoryOptions {

    static String[] values = {};
}
