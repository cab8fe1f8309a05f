package app.ui;

/**
 * Type entries ("code - name") that EntryForm's type combo lists. Fixed capacity; slots past the
 * loaded entries stay null.
 */
public final class TypeOptionTable {
    static String[] table = new String[200];
}
