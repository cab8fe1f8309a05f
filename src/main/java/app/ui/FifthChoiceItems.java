package app.ui;

/**
 * Items of MainFrame12's fifth choice combo.
 */
public final class FifthChoiceItems {

    static String[] items = new String[100];
}
