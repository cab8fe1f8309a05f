package app.ui;

/**
 * How many of MenuItems.values are in use.
 */
public final class MenuSize {

    static int itemCount;

}
