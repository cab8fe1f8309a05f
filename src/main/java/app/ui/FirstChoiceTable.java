package app.ui;

/**
 * Items of ConfigFrame2's first-column combos.
 */
public final class FirstChoiceTable {

    static String[] values = new String[100];
}
