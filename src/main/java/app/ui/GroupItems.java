package app.ui;

/**
 * Items of the main menu's group combo.
 */
public final class GroupItems {

    static String[] values = new String[100];
}
