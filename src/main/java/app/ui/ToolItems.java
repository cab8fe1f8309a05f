package app.ui;

/**
 * Names of the "tools" list as ConfigLoader fills them ("<" gives its value, ">" and "!" are
 * left out). Fixed capacity; slots past the loaded entries stay null.
 */
public final class ToolItems {
    static String[] values = new String[200];
}
