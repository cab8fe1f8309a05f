package app.ui;

/**
 * Screen codes of the menu, in menu order; ListTableBuilder lists the data columns of each.
 */
public final class MenuCodeList {

    static String[] values = {};

}
