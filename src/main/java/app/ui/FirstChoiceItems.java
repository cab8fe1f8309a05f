package app.ui;

/**
 * Items of MainFrame12's first choice combo.
 */
public final class FirstChoiceItems {

    static String[] items = new String[100];
}
