package app.ui;

/**
 * Type entries ("code - name") that the type combos of the record, mail-to, settings and
 * editor screens list. Fixed capacity; slots past the loaded entries stay null.
 */
public final class TypeOptions {
    static String[] options = new String[200];
}
