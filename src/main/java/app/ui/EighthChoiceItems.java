package app.ui;

/**
 * Items of MainFrame12's eighth choice combo.
 */
public final class EighthChoiceItems {

    static String[] items = new String[100];
}
