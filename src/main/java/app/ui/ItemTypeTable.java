package app.ui;

/**
 * Items of LetterFrame's type combos.
 */
public final class ItemTypeTable {

    static String[] values = new String[100];
}
