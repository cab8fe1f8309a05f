package app.ui;

/**
 * Entries of the search selector that the open-search and link-search frames list.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable07 {
    static String[] table = new String[200];
}
