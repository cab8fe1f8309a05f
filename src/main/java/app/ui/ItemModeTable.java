package app.ui;

/**
 * Items of LetterFrame's mode combos.
 */
public final class ItemModeTable {

    static String[] values = new String[100];
}
