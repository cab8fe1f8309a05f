package app.ui;

/**
 * Menu entries of the main menu window's menu combo: the names of the user's menu codes, which
 * ConfigLoader puts in MenuLabels and copies here, the MenuSize.itemCount in use.
 */
public final class MenuItems {

    static String[] values = MenuLabels.values;

}
