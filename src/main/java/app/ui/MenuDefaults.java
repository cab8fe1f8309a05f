package app.ui;

/**
 * Code of the menu entry the main menu window selects when it opens.
 */
public final class MenuDefaults {

    static String selectedCode = "";

}
