package app.ui;

/**
 * Category entries of the catalogue menu's category combo.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable08 {
    static String[] table = new String[200];
}
