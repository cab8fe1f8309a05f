package app.ui;

/**
 * Items of the action combo box of the main toolbar (ToolbarBuilder); a loaded code table fills
 * them, and the combo is empty until then.
 */
public final class ActionItemTable {

    static String[] values = {};
}
