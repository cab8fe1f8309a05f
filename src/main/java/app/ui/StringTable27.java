package app.ui;

/**
 * Screen codes, tool names, their "h"-prefixed help codes and the help ids, in the order
 * ConfigLoader fills them.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable27 {
    static String[] table = new String[500];
}
