package app.ui;

/**
 * Entries of the catalogue list; the catalogue frames build a combo of it.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable01 {
    static String[] table = new String[200];
}
