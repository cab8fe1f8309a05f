package app.ui;

/**
 * Menu entries of the main menu window's menu combo; the first MenuSize.itemCount are in use.
 */
public final class MenuItems {

    static String[] values = {};

}
