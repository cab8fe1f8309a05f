package app.ui;

/**
 * Items of the ClassOptions combo box of ConfigFrame4; a loaded code table fills them, and the
 * combo is empty until then.
 */
public final class ClassOptions {

    static String[] values = {};
}
