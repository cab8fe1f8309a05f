package app.ui;

/**
 * Items of MainFrame12's fourth choice combo.
 */
public final class FourthChoiceItems {

    static String[] items = new String[100];
}
