package app.ui;

/**
 * Items of LetterFrame's letter combo.
 */
public final class LetterChoiceTable {

    static String[] table = new String[100];
}
