package app.ui;

/**
 * Report names that MainWindow7 lists, one button each.
 */
public final class MenuEntries {

    static String[] values = {};

}
