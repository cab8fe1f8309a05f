package app.ui;

/**
 * Screen codes the user may open, as ConfigLoader fills them from the "scr" list (a leading "<"
 * entry gives its value as entry 0); the main toolbar's screen combo lists them. Fixed capacity;
 * slots past the loaded entries stay null.
 */
public final class ScreenChoices {
    static String[] values = new String[200];
}
