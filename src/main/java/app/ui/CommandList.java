package app.ui;

/**
 * Items of the CommandList combo box of CatalogueMenu; a loaded code table fills them, and the
 * combo is empty until then.
 */
public final class CommandList {

    static String[] items = {};
}
