package app.ui;

/**
 * Items of MainWindow7's first choice combo.
 */
public final class FirstChoiceValues {

    static String[] values = new String[100];
}
